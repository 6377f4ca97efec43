/*
 * A single-method predicate that reports whether a given value should be accepted.
 */
package cn.renravex.machanical.libcommon.util.lang;

@FunctionalInterface
public interface Filter<T> {
    boolean accept(T t);
}
