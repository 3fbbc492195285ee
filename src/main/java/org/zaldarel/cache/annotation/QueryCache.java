package org.zaldarel.cache.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.zaldarel.cache.enums.TypeEnum;

/**
 * 缓存查询标注注释
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface QueryCache {

    /**
     * 缓存名称，用于区分同一对象的多个缓存
     * 
     * @return
     */
    String name() default "";

    /**
     * 返回类型
     * 
     * @return
     */
    Class<? extends Object> returnClass() default Object.class;

    /**
     * 标注需要返回的类型，目前包括：get、list、returnClass
     * 
     * @return
     */
    TypeEnum type() default TypeEnum.GET;

}
