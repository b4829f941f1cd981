package support;

/** Maps one target to a result. */
public interface Mapper {
    Object apply(Object target);
}
