package org.zaldarel.cache;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.stereotype.Component;

/**
 * 缓存模块配置类
 * <p>
 * 用于初始化缓存模块组件
 *
 */
@Component
@ComponentScan(basePackages = "org.zaldarel.cache")
@EnableAspectJAutoProxy
public class CacheApplication {

}
