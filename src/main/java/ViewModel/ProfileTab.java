/*
 * Four constants whose ordinals run from 0 to 3 in the order declared.
 */
package ViewModel;

public enum ProfileTab {
    GAME_TAB,
    AVATARS_TAB,
    RANK_TAB,
    SHOP_TAB
}
