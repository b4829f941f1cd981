/*
 * Updates the GPAvatarFragment's views from LiveData values, with kind choosing the payload: 0
 * expects avatar info, any other value group info; null payloads are ignored.
 */
package app.ui;

import Custom.ColorableEdiText.ColorSpannableEditText;

import Models.Groups.GPAvatarsResModel;
import Models.Groups.GroupInfoResModel;

import androidx.lifecycle.Observer;

import studio.raltevio.mafiakiller.App;

import app.ui.binding.GPAvatarBinding;
import utils.GlideImageLoader;

public final class GPAvatarObserver implements Observer {

    public final int kind;

    public final GPAvatarFragment owner;

    public GPAvatarObserver(GPAvatarFragment gPAvatarFragment, int kind2) {

        this.kind = kind2;
        this.owner = gPAvatarFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (this.kind) {

            case 0:
                GPAvatarsResModel gPAvatarsResModel = (GPAvatarsResModel) obj;
                if (gPAvatarsResModel != null) {
                    GlideImageLoader imageLoader2 = this.owner.imageLoader;
                    // Loads the avatar image by its name through the owner's image loader, then
                    // shows the gem count as text, so a count of 150 becomes "150".
                    String name = gPAvatarsResModel.getName();

                    imageLoader2.loadName(((GPAvatarBinding) this.owner.binding).avatarImage, name);
                    ((GPAvatarBinding) this.owner.binding).nameText.setText("" + gPAvatarsResModel.getNeededGemsToBuy());
                }
                return;
            default:

                // The group name is turned into spanned text using the application context before
                // being handed with levelText to the helper.
                GroupInfoResModel groupInfoResModel = (GroupInfoResModel) obj;
                if (groupInfoResModel != null) {

                    com.bumptech.glide.d_2.d(((GPAvatarBinding) this.owner.binding).levelText, ColorSpannableEditText.buildSpannedText(-1, App.appContext, groupInfoResModel.getGpName()));
                }
                return;
        }
    }
}
