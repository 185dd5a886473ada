package top.zibin.luban;

/**
 * Stand-in for Luban's filter: false keeps a picture as it is.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
