/*
 * Spring Boot demo in which UserService results are cached in an in-memory map of JSON trees by
 * JsonCache, which serves as both load-store and flusher. Each real run of a service method bumps
 * a shared counter, so cache hits show up as repeated numbers. main passes each command-line
 * argument through name twice, scores twice, update, then name again.
 */
package org.zaldarel.example;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.stereotype.Component;
import org.zaldarel.cache.CacheContext;
import org.zaldarel.cache.CacheFlush;
import org.zaldarel.cache.CacheLoadStore;
import org.zaldarel.cache.EnableCache;
import org.zaldarel.cache.annotation.Cache;
import org.zaldarel.cache.annotation.FlushCache;
import org.zaldarel.cache.annotation.QueryCache;
import org.zaldarel.cache.enums.TypeEnum;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 缓存模块示例
 *
 */
@SpringBootApplication
@EnableCache
public class CacheExample {

    public static void main(String[] args) {
        UserService service = SpringApplication.run(CacheExample.class, args).getBean(UserService.class);
        for (String id : args) {
            // With a fresh counter and argument 7, this prints "user7#1 user7#1 [2, 3] [2, 3]",
            // and the next line prints "user7#4" because update evicted only the name entry.
            System.out.println(service.name(id) + " " + service.name(id) + " " + service.scores(id) + " " + service.scores(id));
            service.update(id);
            System.out.println(service.name(id));
        }
    }

    /**
     * 内存JSON缓存
     */
    @Component
    public static class JsonCache implements CacheLoadStore, CacheFlush {

        final Map<String, JsonNode> map = new ConcurrentHashMap<>();

        @Override
        public String getKey(CacheContext context) {
            // Example key: "user:name:7". Only the first argument is used, and a call with no
            // arguments fails here on index 0.
            return context.getCache().name() + ":" + context.getName() + ":" + context.getArgs()[0];
        }

        @Override
        public Object load(CacheContext context, String key) {
            return map.get(key);
        }

        @Override
        public void store(CacheContext context, String key, Object value) {
            // Values are kept as JsonNode trees, such as a TextNode for name or an ArrayNode for
            // scores, which the aspect converts back on load.
            map.put(key, new ObjectMapper().valueToTree(value));
        }

        @Override
        public void clear(CacheContext context, String key) {
            // Removing an absent key does nothing.
            map.remove(key);
        }
    }

    /**
     * 示例业务
     */
    @Component
    @Cache(name = "user", cacheLoadStore = JsonCache.class, cacheFlush = JsonCache.class)
    public static class UserService {

        private final AtomicInteger counter = new AtomicInteger();

        @QueryCache(name = "name")
        public String name(String id) {
            // The first real call for id 7 returns "user7#1". A hit returns the stored string and
            // leaves the counter alone.
            return "user" + id + "#" + counter.incrementAndGet();
        }

        @QueryCache(name = "scores", type = TypeEnum.LIST, returnClass = Integer.class)
        public List<Integer> scores(String id) {
            // Two increments per real call, such as [2, 3].
            return List.of(counter.incrementAndGet(), counter.incrementAndGet());
        }

        /**
         * The empty body relies on the advice to remove "user:name:<id>". The scores entry for the
         * same id is kept.
         */
        @FlushCache(name = "name")
        public void update(String id) {
        }
    }
}
