package org.zaldarel.cache;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

/**
 * 缓存模块启用标志
 * 
 * 用户使用模块时，需要使用此注解申明，比如使用在spring-boot启动类上
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(CacheApplication.class)
public @interface EnableCache {

}
