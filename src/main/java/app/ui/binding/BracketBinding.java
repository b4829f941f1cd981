/*
 * Abstract data-binding holder for a bracket screen. It keeps the line-drawing view, a background
 * image, two containers, ten player slots and a title in final fields, each set once by a concrete
 * subclass's constructor. It has no view model and observes no local fields, since the superclass
 * receives 0.
 */
package app.ui.binding;

import Custom.CustomTextView;
import Custom.Players.BracketLinesView;
import Custom.Players.PlayerSlotView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BracketBinding extends ViewDataBinding {
    public final BracketLinesView bracketLines;
    public final AppCompatImageView backgroundImage;
    public final FrameLayout slotContainer;
    public final LinearLayout playerLayout;
    /**
     * The ten slots are separate fields rather than an array, so code that walks every slot must
     * name each one.
     */
    public final PlayerSlotView playerSlotOne;
    public final PlayerSlotView playerSlotTwo;
    public final PlayerSlotView playerSlotThree;
    public final PlayerSlotView playerSlotFour;
    public final PlayerSlotView playerSlotFive;
    public final PlayerSlotView playerSlotSix;
    public final PlayerSlotView playerSlotSeven;
    public final PlayerSlotView playerSlotEight;
    public final PlayerSlotView playerSlotNine;
    public final PlayerSlotView playerSlotTen;
    public final CustomTextView titleText;


    /**
     * Arguments are stored in this order: lines, background, slot container, player layout, slots
     * one to ten, then title. A subclass must pass them in exactly that order, because all ten
     * slots share one type and a swapped pair still compiles.
     */
    public BracketBinding(Object bindingComponent, View root, BracketLinesView bracketLines, AppCompatImageView backgroundImage, FrameLayout slotContainer, LinearLayout playerLayout, PlayerSlotView playerSlotOne, PlayerSlotView playerSlotTwo, PlayerSlotView playerSlotThree, PlayerSlotView playerSlotFour, PlayerSlotView playerSlotFive, PlayerSlotView playerSlotSix, PlayerSlotView playerSlotSeven, PlayerSlotView playerSlotEight, PlayerSlotView playerSlotNine, PlayerSlotView playerSlotTen, CustomTextView titleText) {
        super(bindingComponent, root, 0);
        this.bracketLines = bracketLines;
        this.backgroundImage = backgroundImage;
        this.slotContainer = slotContainer;
        this.playerLayout = playerLayout;
        this.playerSlotOne = playerSlotOne;
        this.playerSlotTwo = playerSlotTwo;
        this.playerSlotThree = playerSlotThree;
        this.playerSlotFour = playerSlotFour;
        this.playerSlotFive = playerSlotFive;
        this.playerSlotSix = playerSlotSix;
        this.playerSlotSeven = playerSlotSeven;
        this.playerSlotEight = playerSlotEight;
        this.playerSlotNine = playerSlotNine;
        this.playerSlotTen = playerSlotTen;
        this.titleText = titleText;
    }

}
