/*
 * Option with four values: width, height, both or neither.
 */
package app.anim;

public enum SizeMode {
    Width,
    Height,
    Both,
    None
}
