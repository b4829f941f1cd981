/*
 * An empty interface: implementing it supplies a type but no methods.
 */
package app.ui;

public interface MsgBoxHost {

}
