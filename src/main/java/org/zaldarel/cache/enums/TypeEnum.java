/*
 * Lists the result kinds a QueryCache annotation can declare through its type attribute.
 */
package org.zaldarel.cache.enums;

/**
 * 缓存查询类型枚举
 *
 */
public enum TypeEnum {

    /**
     * GET is the default when QueryCache sets no type.
     */
    GET, LIST, RETURNCLASS

}
