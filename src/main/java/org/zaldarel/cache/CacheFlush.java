package org.zaldarel.cache;

/**
 * 缓存刷新接口
 *
 */
public interface CacheFlush {

    /**
     * 获取缓存key
     * 
     * @param context 上下文数据
     * @return
     */
    String getKey(CacheContext context);

    /**
     * 缓存清空策略
     * 
     * @param context 上下文数据
     * @param key 缓存key
     */
    void clear(CacheContext context, String key);
}
