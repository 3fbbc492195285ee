/*
 * Carries the class-level Cache annotation, the method annotation's name and the intercepted
 * call's arguments to store and flush implementations, which build keys from them. The array
 * passed in is kept as is, not copied.
 */
package org.zaldarel.cache;

import org.zaldarel.cache.annotation.Cache;

/**
 * 缓存上下文数据
 *
 */
public class CacheContext {

    private final Cache cache;

    private final String name;

    private final Object[] args;

    public CacheContext(Cache cache, String name, Object[] args) {
        this.cache = cache;
        this.name = name;
        this.args = args;
    }

    /**
     * 对象缓存标注
     * 
     * @return
     */
    public Cache getCache() {
        return cache;
    }

    /**
     * 方法缓存名称
     * 
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 方法参数
     * 
     * @return
     */
    public Object[] getArgs() {
        return args;
    }
}
