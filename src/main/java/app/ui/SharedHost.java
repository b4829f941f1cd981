/*
 * Has no members; implementers gain a shared type without any methods to write.
 */
package app.ui;

public interface SharedHost {

}
