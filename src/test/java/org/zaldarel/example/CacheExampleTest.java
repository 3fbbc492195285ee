/*
 * Runs the example's Spring context and checks caching through the service, with JsonCache
 * injected so its map can be read directly. Both tests use id 7 but different method names, so
 * their keys do not collide.
 */
package org.zaldarel.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.zaldarel.example.CacheExample.JsonCache;
import org.zaldarel.example.CacheExample.UserService;

/**
 * 缓存示例测试
 *
 */
@SpringBootTest
class CacheExampleTest {

    @Autowired
    private UserService service;

    @Autowired
    private JsonCache cache;

    @Test
    void queryAndFlush() {
        String first = service.name("7");
        assertEquals(first, service.name("7"));
        // The stored value is a text node whose text equals the returned string.
        assertEquals(first, cache.map.get("user:name:7").asText());
        service.update("7");
        // After eviction a real call runs again and bumps the counter, so the string changes.
        assertNotEquals(first, service.name("7"));
    }

    @Test
    void list() {
        List<Integer> first = service.scores("7");
        // This is a hit, so the counter does not move and the list equals the first.
        List<Integer> second = service.scores("7");
        assertEquals(first, second);
        // The hit is converted through List<Integer> built from returnClass, so the elements come
        // back as Integer.
        assertInstanceOf(Integer.class, second.get(0));
    }
}
