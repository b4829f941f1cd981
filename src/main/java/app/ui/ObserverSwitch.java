/*
 * Reacts to one of three ShopFragment LiveData streams, chosen by index. Index 0 feeds item lists
 * to the adapter, 1 toggles the second animation from a boolean, and any other index toggles the
 * first animation from a string.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.ui.binding.ShopBinding;

public final class ObserverSwitch implements Observer {

    public final int index;
    public final ShopFragment fragment;

    public ObserverSwitch(ShopFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object list) {
        switch (index) {
            case 0:
                ArrayList items = (ArrayList) list;
                if (items == null) {
                    ((ShopBinding) fragment.binding)
                            .secondAnimation.playAnimation();
                }

                ((ShopBinding) fragment.binding)
                        .secondAnimation.cancelAnimation();
                // The list goes to submitList as received, null included.
                fragment.adapter.submitList(items);
                break;
            case 1:
                // true plays the second animation and false cancels it; the value must be a
                // Boolean.
                if (!(boolean) list) {
                    ((ShopBinding) fragment.binding)
                            .secondAnimation.cancelAnimation();
                } else {
                    ((ShopBinding) fragment.binding)
                            .secondAnimation.playAnimation();
                }
                break;
            default:
                // An empty string cancels the first animation; any other text plays it.
                if (((String) list).equals("")) {
                    ((ShopBinding) fragment.binding)
                            .firstAnimation.cancelAnimation();
                } else {
                    ((ShopBinding) fragment.binding)
                            .firstAnimation.playAnimation();
                }
        }
    }

}
