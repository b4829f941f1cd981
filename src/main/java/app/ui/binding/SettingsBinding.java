/*
 * Holds eighteen radio buttons, nine radio groups and a SettingsViewModel reference for a binding
 * that tracks nine observable local fields. The constructor only stores the views it is given, and
 * this class reads neither the model nor any button state.
 */
package app.ui.binding;

import ViewModel.SettingsViewModel;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Public, mutable and not set by the constructor, so it is null until assigned.
    */
   public SettingsViewModel settingsViewModel;
   /**
    * Buttons are numbered 0 to 17 in constructor order, and this class does not record which group
    * each button belongs to.
    */
   public final AppCompatRadioButton radioOption0;
   public final AppCompatRadioButton radioOption1;
   public final AppCompatRadioButton radioOption2;
   public final AppCompatRadioButton radioOption3;
   public final AppCompatRadioButton radioOption4;
   public final AppCompatRadioButton radioOption5;
   public final AppCompatRadioButton radioOption6;
   public final AppCompatRadioButton radioOption7;
   public final AppCompatRadioButton radioOption8;
   public final AppCompatRadioButton radioOption9;
   public final AppCompatRadioButton radioOption10;
   public final AppCompatRadioButton radioOption11;
   public final AppCompatRadioButton radioOption12;
   public final AppCompatRadioButton radioOption13;
   public final AppCompatRadioButton radioOption14;
   public final AppCompatRadioButton radioOption15;
   public final AppCompatRadioButton radioOption16;
   public final AppCompatRadioButton radioOption17;
   /**
    * Groups are numbered 0 to 8 in constructor order, after the buttons.
    */
   public final RadioGroup radioGroup0;
   public final RadioGroup radioGroup1;
   public final RadioGroup radioGroup2;
   public final RadioGroup radioGroup3;
   public final RadioGroup radioGroup4;
   public final RadioGroup radioGroup5;
   public final RadioGroup radioGroup6;
   public final RadioGroup radioGroup7;
   public final RadioGroup radioGroup8;

   public SettingsBinding(Object _bindingComponent, View _root, AppCompatRadioButton radioOption0, AppCompatRadioButton radioOption1, AppCompatRadioButton radioOption2, AppCompatRadioButton radioOption3, AppCompatRadioButton radioOption4, AppCompatRadioButton radioOption5, AppCompatRadioButton radioOption6, AppCompatRadioButton radioOption7, AppCompatRadioButton radioOption8, AppCompatRadioButton radioOption9, AppCompatRadioButton radioOption10, AppCompatRadioButton radioOption11, AppCompatRadioButton radioOption12, AppCompatRadioButton radioOption13, AppCompatRadioButton radioOption14, AppCompatRadioButton radioOption15, AppCompatRadioButton radioOption16, AppCompatRadioButton radioOption17, RadioGroup radioGroup0, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioGroup radioGroup3, RadioGroup radioGroup4, RadioGroup radioGroup5, RadioGroup radioGroup6, RadioGroup radioGroup7, RadioGroup radioGroup8) {
      // Nine is the local field count passed to ViewDataBinding.
      super(_bindingComponent, _root, 9);
      // Arguments are stored strictly by position, and all buttons share one type, as do all
      // groups. A caller that swaps two arguments still compiles and silently binds the wrong
      // view.
      this.radioOption0 = radioOption0;
      this.radioOption1 = radioOption1;
      this.radioOption2 = radioOption2;
      this.radioOption3 = radioOption3;
      this.radioOption4 = radioOption4;
      this.radioOption5 = radioOption5;
      this.radioOption6 = radioOption6;
      this.radioOption7 = radioOption7;
      this.radioOption8 = radioOption8;
      this.radioOption9 = radioOption9;
      this.radioOption10 = radioOption10;
      this.radioOption11 = radioOption11;
      this.radioOption12 = radioOption12;
      this.radioOption13 = radioOption13;
      this.radioOption14 = radioOption14;
      this.radioOption15 = radioOption15;
      this.radioOption16 = radioOption16;
      this.radioOption17 = radioOption17;
      // Group fields follow the eighteen button fields in the same positional order.
      this.radioGroup0 = radioGroup0;
      this.radioGroup1 = radioGroup1;
      this.radioGroup2 = radioGroup2;
      this.radioGroup3 = radioGroup3;
      this.radioGroup4 = radioGroup4;
      this.radioGroup5 = radioGroup5;
      this.radioGroup6 = radioGroup6;
      this.radioGroup7 = radioGroup7;
      this.radioGroup8 = radioGroup8;
   }
}
