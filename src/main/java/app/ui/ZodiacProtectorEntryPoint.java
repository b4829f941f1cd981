/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package app.ui;

public interface ZodiacProtectorEntryPoint {}
