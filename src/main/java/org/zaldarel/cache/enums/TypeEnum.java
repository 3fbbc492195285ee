package org.zaldarel.cache.enums;

/**
 * 缓存查询类型枚举
 *
 */
public enum TypeEnum {

    /**
     * GET is the default for QueryCache.type, so renaming it breaks that default.
     */
    GET, LIST, RETURNCLASS

}
