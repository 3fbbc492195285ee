package org.zaldarel.cache;

/**
 * 缓存同步接口
 *
 */
public interface CacheLoadStore {

    /**
     * 获取缓存key
     * 
     * @param context 上下文数据
     * @return
     */
    String getKey(CacheContext context);

    /**
     * 缓存原始数据
     * 
     * @param context 上下文数据
     * @param key 缓存key
     * @return
     */
    Object load(CacheContext context, String key);

    /**
     * 缓存写入
     * 
     * @param context 上下文数据
     * @param key 缓存key
     * @param value 缓存对象
     */
    void store(CacheContext context, String key, Object value);
}
