package org.zaldarel.cache.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.zaldarel.cache.CacheFlush;
import org.zaldarel.cache.CacheLoadStore;

/**
 * 缓存对象备注
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface Cache {

    /**
     * 缓存名称
     * 
     * @return
     */
    String name() default "";

    /**
     * 过期时间，单位：秒
     * 
     * @return
     */
    int timeout() default 3600;

    /**
     * 启用缓存开关
     * 
     * @return
     */
    boolean open() default true;

    /**
     * 缓存同步策略
     * 
     * @return
     */
    Class<? extends CacheLoadStore> cacheLoadStore();

    /**
     * 缓存清空策略
     * 
     * @return
     */
    Class<? extends CacheFlush> cacheFlush();

}
