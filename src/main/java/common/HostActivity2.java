package common;

/**
 * Marks ShopFragment. It declares no members.
 */
public interface HostActivity2 {
}
