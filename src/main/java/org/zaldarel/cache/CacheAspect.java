/*
 * Intercepts methods of classes annotated with Cache. It serves QueryCache methods from a
 * pluggable store and clears an entry after a FlushCache method returns normally. Both advices
 * build a CacheContext from the class annotation, the method annotation's name and the call
 * arguments. They then fetch the store or flusher from Spring by the class named in Cache and let
 * it compute the key. On a cache hit, the stored raw object is converted by Jackson into the type
 * the caller expects.
 */
package org.zaldarel.cache;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.zaldarel.cache.annotation.Cache;
import org.zaldarel.cache.annotation.FlushCache;
import org.zaldarel.cache.annotation.QueryCache;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 缓存切面，处理查询与刷新标注
 *
 */
@Aspect
@Component
public class CacheAspect {

    /**
     * One mapper is reused for every conversion on a hit.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * 查询缓存，未命中时执行方法并写入
     */
    @Around("@annotation(queryCache) && @within(cache)")
    public Object query(ProceedingJoinPoint point, QueryCache queryCache, Cache cache) throws Throwable {
        // When open() is false, the method runs with no key, load or store.
        if (!cache.open()) {
            return point.proceed();
        }
        CacheContext context = new CacheContext(cache, queryCache.name(), point.getArgs());
        // The bean is looked up by type on every call, so the named class must be exactly one
        // Spring bean.
        CacheLoadStore loadStore = applicationContext.getBean(cache.cacheLoadStore());
        String key = loadStore.getKey(context);
        Object raw = loadStore.load(context, key);
        // A null load means a miss, and a null result is never stored, so a method returning null
        // runs on every call.
        if (raw == null) {
            Object value = point.proceed();
            if (value != null) {
                loadStore.store(context, key, value);
            }
            return value;
        }
        // LIST gives List<returnClass>, such as List<Integer> for scores. RETURNCLASS gives
        // returnClass alone. Any other type value uses the method's generic return type, such as
        // String for name.
        JavaType javaType = switch (queryCache.type()) {
            case LIST -> mapper.getTypeFactory().constructCollectionType(List.class, queryCache.returnClass());
            case RETURNCLASS -> mapper.constructType(queryCache.returnClass());
            default -> mapper.constructType(((MethodSignature) point.getSignature()).getMethod().getGenericReturnType());
        };
        return mapper.convertValue(raw, javaType);
    }

    /**
     * 方法正常返回后清空缓存
     */
    @AfterReturning("@annotation(flushCache) && @within(cache)")
    public void flush(JoinPoint point, FlushCache flushCache, Cache cache) {
        // Being after-returning advice, this does not run when the method throws, so the entry
        // stays.
        if (cache.open()) {
            CacheContext context = new CacheContext(cache, flushCache.name(), point.getArgs());
            CacheFlush cacheFlush = applicationContext.getBean(cache.cacheFlush());
            // This hits the entry query wrote only if this flusher builds the same key as the
            // load-store.
            cacheFlush.clear(context, cacheFlush.getKey(context));
        }
    }
}
