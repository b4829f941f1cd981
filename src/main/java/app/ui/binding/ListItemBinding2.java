/*
 * Binds a list item layout through UserBadgeBinding. Seven slots come from ViewDataBinding.l:
 * slots 0 and 2 to 6 go to the superclass, and slot 1 is kept as avatarIcon. There are no
 * listeners and no view model is stored. The only work is loading the badge drawable into
 * avatarIcon when c() sees bit 1, which j() sets.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import Custom.CircularTextView;
import Custom.CustomTextView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemBinding2 extends UserBadgeBinding
{

   /**
    * Maps five view ids to slots 2 to 6. The constructor also reads slots 0 and 1, which have no
    * entry here.
    */
   public static final SparseIntArray sViewsWithIds;

   static
   {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362695, 2);
      sViewsWithIds.put(R.id.badge_value, 3);
      sViewsWithIds.put(R.id.title_text, 4);
      sViewsWithIds.put(R.id.subtitle_text, 5);
      sViewsWithIds.put(R.id.date, 6);
   }

   public final AppCompatImageView avatarIcon;

   public long mDirtyFlags;
   
   public ListItemBinding2(final View view)
   {
      this(view, ViewDataBinding.l(view, 7, null, sViewsWithIds));
   }

   private ListItemBinding2(final View view, final Object[] bindings)
   {
      // Each cast must match the view type in its slot, or construction throws a
      // ClassCastException. The last argument passed is null.
      super((CircularTextView) bindings[3], (CustomTextView) bindings[6], (CustomTextView) bindings[5], (CustomTextView) bindings[4], view, (LinearLayoutCompat) bindings[0], (CircleImageView) bindings[2], null);
      mDirtyFlags = -1L;
      (avatarIcon = (AppCompatImageView) bindings[1]).setTag(null);
      super.container.setTag(null);
      this.r(view);
      this.j();
   }

   @Override
   public final void c()
   {
      long mDirtyFlags;
      synchronized(this)
      {
         mDirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Bit 1 is the only bit this binding uses. j() sets it, and setViewModel never marks
      // anything.
      if((mDirtyFlags & 1L) != 0L)
      {
          AppUtils.loadResourceInto(R.drawable.badge_icon, avatarIcon);
      }
   }

   @Override
   public final boolean h()
   {
      synchronized(this)
      {
         if(this.mDirtyFlags != 0L)
         {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void j()
   {
      synchronized(this)
      {
         this.mDirtyFlags = 1L;
      }
      this.o();
   }

   @Override
   public final boolean onFieldChange(final int n, final Object o, final int n2)
   {
      return false;
   }

   /**
    * Accepts any view model, null included, without storing it or setting a dirty bit, and returns
    * true.
    */
   @Override
   public final boolean setViewModel(final BaseViewModel baseViewModel)
   {
      return true;
   }
}
