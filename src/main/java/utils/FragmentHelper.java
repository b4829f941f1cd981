package utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.Y_2;
import androidx.fragment.app.Z_2;
import androidx.fragment.app.a_2;

import java.util.Iterator;
import java.util.List;

import studio.raltevio.mafiakiller.App;
import app.viewmodel2.BaseBlurDialog;
import app.viewmodel2.BaseFragment;

public final class FragmentHelper {
   /**
    * Removes the dialog whose tag is its class name, the tag showDialog gives it. Nothing happens
    * without a current activity or a matching fragment.
    */
   public static void removeFragment(BaseBlurDialog baseBlurDialog) {
      if (App.currentContext != null) {
         Z_2 fragmentManager = App.currentContext.getSupportFragmentManager();
         a_2 transaction = new a_2(fragmentManager);
         Fragment fragment = App.currentContext
            .getSupportFragmentManager()
            .x(baseBlurDialog.getClass().getName());
         if (fragment != null) {
            transaction.j(fragment);
            transaction.g(false);
         }
      }
   }

   /**
    * Returns the fragment in container 2131362518 only when it is a BaseFragment or
    * BaseBlurDialog. Otherwise it returns null, as it also does when there is no current activity.
    */
   public static Fragment getCurrentFragment() {
      if (App.currentContext == null) {
         return null;
      } else {
         // 2131362518 is the main fragment container
         Z_2 fragmentManager = App.currentContext.getSupportFragmentManager();
         if (fragmentManager.w(2131362518) instanceof BaseFragment) {
            return (BaseFragment) fragmentManager.w(2131362518);
         } else {
            return fragmentManager.w(2131362518) instanceof BaseBlurDialog
               ? (BaseBlurDialog) fragmentManager.w(2131362518)
               : null;
         }
      }
   }

   public static void popAllBackStack() {
      if (App.currentContext != null) {
         Z_2 fragmentManager = App.currentContext.getSupportFragmentManager();
         int i = 0;

         // One pop request per back stack entry; the size is read again on every pass
         for (;
            i < (fragmentManager.d != null ? fragmentManager.d.size() : 0);
            i++
         ) {
            try {
               fragmentManager.r(new Y_2(fragmentManager, null, -1, 0), false);
            } catch (IllegalStateException e) {
            }
         }
      }
   }

   /**
    * The class name is the same string that showFragment passes for its entries.
    */
   public static void popBackStackByName(Class<?> baseFragmentClass) {
      if (App.currentContext != null) {
         Z_2 fragmentManager = App.currentContext.getSupportFragmentManager();
         fragmentManager.r(
            new Y_2(fragmentManager, baseFragmentClass.getName(), -1, 0),
            false
         );
      }
   }

   /**
    * Allows at most one dialog per class, because each dialog is tagged with its class name and
    * existing fragments are checked by that name first.
    */
   public static void showDialog(BaseBlurDialog baseBlurDialog) {
      if (App.currentContext != null) {
         Iterator<Fragment> iterator = ((List<Fragment>) App.currentContext
            .getSupportFragmentManager()
            .c
            .f())
            .iterator();

         // Do nothing if a dialog of the same class is already shown
         while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (fragment.getClass().getName()
               .equals(baseBlurDialog.getClass().getName())) {
               return;
            }
         }

         // An IllegalStateException while showing is swallowed, so in that case the dialog just
         // does not appear.
         try {
            Z_2 fragmentManager = App.currentContext.getSupportFragmentManager();
            a_2 transaction = new a_2(fragmentManager);
            baseBlurDialog.show(transaction, baseBlurDialog.getClass().getName());
         } catch (IllegalStateException e) {
         }
      }
   }

   /**
    * Puts the fragment into container i with the same four animations that showFragment uses.
    */
   public static void replaceFragment(int i, BaseFragment baseFragment) {
      if (App.currentContext != null) {
         try {
            Z_2 fragmentManager = App.currentContext.getSupportFragmentManager();
            a_2 transaction = new a_2(fragmentManager);
            // Enter, exit, pop enter and pop exit animations
            transaction.b = 2130772005;
            transaction.c = 2130772008;
            transaction.d = 2130772006;
            transaction.e = 2130772007;
            transaction.e(i, baseFragment, "");
            transaction.g(true);
         } catch (Exception e) {
         }
      }
   }

   public static void showFragment(Boolean replace, BaseFragment baseFragment) {
      if (App.currentContext != null) {
         try {
            Z_2 fragmentManager = App.currentContext.getSupportFragmentManager();
            a_2 transaction = new a_2(fragmentManager);
            // Enter, exit, pop enter and pop exit animations
            transaction.b = 2130772005;
            transaction.c = 2130772008;
            transaction.d = 2130772006;
            transaction.e = 2130772007;
            // When replace is false, the current fragment, if there is one, goes into the same
            // transaction before the new one is added to container 2131362518.
            if (replace) {
               transaction.e(2131362518, baseFragment, baseFragment.getClass().getName());
            } else {
               Fragment currentFragment = fragmentManager.w(2131362518);
               if (currentFragment != null) {
                  transaction.i(currentFragment);
               }

               transaction.d(
                  2131362518,
                  baseFragment,
                  baseFragment.getClass().getName(),
                  1
               );
            }

            // This is the class name that popBackStackByName looks for.
            transaction.c(baseFragment.getClass().getName());
            transaction.g(true);
         } catch (Exception e) {
         }
      }
   }
}
