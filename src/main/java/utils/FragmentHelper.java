/*
 * Drives screen and dialog navigation through the support fragment manager of App.currentContext,
 * and every method does nothing or returns null while that context is null. Fragments and dialogs
 * are tagged with their class name: showDialog uses it to skip a dialog already present,
 * removeFragment uses it to find one, and showFragment uses it as the back stack entry name that
 * popBackStackByName pops to. Screens go into container 2131362518, which getCurrentFragment reads
 * back. The methods after showFragment only forward to these under other names.
 */
package utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Iterator;
import java.util.List;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;
import app.viewmodel2.BaseBlurDialog;
import app.viewmodel2.BaseFragment;

public final class FragmentHelper implements Navigator {
   /**
    * Looks the dialog up by its class name, the tag showDialog gave it, so any instance of the
    * same class removes the shown one; if none is found the transaction is never committed and
    * nothing changes.
    */
   public static void removeFragment(BaseBlurDialog baseBlurDialog) {
      if (App.currentContext != null) {
         FragmentManager fragmentManager = App.currentContext.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         Fragment fragment = App.currentContext
            .getSupportFragmentManager()
            .findFragmentByTag(baseBlurDialog.getClass().getName());
         if (fragment != null) {
            transaction.remove(fragment);
            // Plain commit throws IllegalStateException once the activity has saved its state, and
            // nothing here catches it.
            transaction.commit();
         }
      }
   }

   /**
    * Yields the fragment in the container only when it is a BaseFragment or a BaseBlurDialog; an
    * empty container, any other fragment type or a null context gives null.
    */
   public static Fragment getCurrentFragment() {
      if (App.currentContext == null) {
         return null;
      } else {
         // 2131362518 is the main fragment container
         FragmentManager fragmentManager = App.currentContext.getSupportFragmentManager();
         if (fragmentManager.findFragmentById(2131362518) instanceof BaseFragment) {
            return (BaseFragment) fragmentManager.findFragmentById(2131362518);
         } else {
            return fragmentManager.findFragmentById(2131362518) instanceof BaseBlurDialog
               ? (BaseBlurDialog) fragmentManager.findFragmentById(2131362518)
               : null;
         }
      }
   }

   public static void popAllBackStack() {
      if (App.currentContext != null) {
         FragmentManager fragmentManager = App.currentContext.getSupportFragmentManager();
         int i = 0;

         // One pop request per back stack entry; the size is read again on every pass
         for (;
            i < fragmentManager.getBackStackEntryCount();
            i++
         ) {
            // popBackStack only queues the pop; an IllegalStateException, thrown when state is
            // already saved, is ignored and the loop carries on.
            try {
               fragmentManager.popBackStack();
            } catch (IllegalStateException e) {
            }
         }
      }
   }

   /**
    * Flag 0 pops every entry above the one named after the class and keeps that entry, so with
    * entries A, B, C named by class, passing A leaves A on top; a name with no entry pops nothing.
    */
   public static void popBackStackByName(Class<?> baseFragmentClass) {
      if (App.currentContext != null) {
         FragmentManager fragmentManager = App.currentContext.getSupportFragmentManager();
         fragmentManager.popBackStack(
            baseFragmentClass.getName(),
            0
         );
      }
   }

   /**
    * Showing two instances of one dialog class in a row shows only the first, because the second
    * finds a fragment with the same class name already in the manager.
    */
   public static void showDialog(BaseBlurDialog baseBlurDialog) {
      if (App.currentContext != null) {
         Iterator<Fragment> iterator = ((List<Fragment>) App.currentContext
            .getSupportFragmentManager()
            .getFragments())
            .iterator();

         // Do nothing if a dialog of the same class is already shown
         while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (fragment.getClass().getName()
               .equals(baseBlurDialog.getClass().getName())) {
               return;
            }
         }

         try {
            FragmentManager fragmentManager = App.currentContext.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // show commits the transaction itself; if state is already saved it throws
            // IllegalStateException, which is ignored, so the dialog is simply not shown.
            baseBlurDialog.show(transaction, baseBlurDialog.getClass().getName());
         } catch (IllegalStateException e) {
         }
      }
   }

   /**
    * Swaps the contents of container i without a back stack entry, so popping will not bring the
    * old fragment back; commitAllowingStateLoss lets it run after state is saved, and any
    * exception leaves the screen unchanged.
    */
   public static void replaceFragment(int i, BaseFragment baseFragment) {
      if (App.currentContext != null) {
         try {
            FragmentManager fragmentManager = App.currentContext.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Enter, exit, pop enter and pop exit animations
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.pop_fade_in, R.anim.zoom_in);
            transaction.replace(i, baseFragment, "");
            transaction.commitAllowingStateLoss();
         } catch (Exception e) {
         }
      }
   }

   /**
    * With replace true the new fragment takes the container's place; with false the current one is
    * hidden, keeping its view, and the new one is added above it, so popping the entry shows the
    * old one again.
    */
   public static void showFragment(Boolean replace, BaseFragment baseFragment) {
      if (App.currentContext != null) {
         try {
            FragmentManager fragmentManager = App.currentContext.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Enter, exit, pop enter and pop exit animations
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.pop_fade_in, R.anim.zoom_in);
            // A null replace throws NullPointerException on unboxing, which the catch below
            // swallows, so nothing is shown.
            if (replace) {
               transaction.replace(2131362518, baseFragment, baseFragment.getClass().getName());
            } else {
               Fragment currentFragment = fragmentManager.findFragmentById(2131362518);
               if (currentFragment != null) {
                  transaction.hide(currentFragment);
               }

               transaction.add(
                  2131362518,
                  baseFragment,
                  baseFragment.getClass().getName()
               );
            }

            transaction.addToBackStack(baseFragment.getClass().getName());
            transaction.commitAllowingStateLoss();
         } catch (Exception e) {
         }
      }
   }

   /** Same as showDialog; the room code calls it by this name. */
   public static void show(BaseBlurDialog baseBlurDialog) {
      showDialog(baseBlurDialog);
   }

   /** Same as showDialog, for the callers that name it showFragment. */
   public static void showFragment(BaseBlurDialog baseBlurDialog) {
      showDialog(baseBlurDialog);
   }

   /** Same as showFragment(Boolean, BaseFragment). */
   public static void show(Boolean replace, BaseFragment baseFragment) {
      showFragment(replace, baseFragment);
   }

   /** Same as showDialog, for the callers that name it put. */
   public static void put(BaseBlurDialog baseBlurDialog) {
      showDialog(baseBlurDialog);
   }

   /** Adds the fragment over the current one, as showFragment(false, fragment). */
   public static void put(BaseFragment baseFragment) {
      showFragment(Boolean.FALSE, baseFragment);
   }

   /** Same as getCurrentFragment. */
   public static Fragment currentFragment() {
      return getCurrentFragment();
   }

   /** Same as removeFragment. */
   public static void close(BaseBlurDialog baseBlurDialog) {
      removeFragment(baseBlurDialog);
   }

   /** Same as showFragment(Boolean, BaseFragment), under the names the screens' view models use. */
   public static void navigate(Boolean replace, BaseFragment baseFragment) {
      showFragment(replace, baseFragment);
   }

   /**
    * Same as showFragment(Boolean, BaseFragment).
    */
   public static void replace(Boolean replace, BaseFragment baseFragment) {
      showFragment(replace, baseFragment);
   }

   /**
    * Same as showFragment(Boolean, BaseFragment).
    */
   public static void pushFragment(Boolean replace, BaseFragment baseFragment) {
      showFragment(replace, baseFragment);
   }

   /**
    * Same as showFragment(Boolean, BaseFragment).
    */
   public static void openFragment(Boolean replace, BaseFragment baseFragment) {
      showFragment(replace, baseFragment);
   }

   /** Same as removeFragment, under the names the bindings close their dialogs by. */
   public static void dismiss(BaseBlurDialog baseBlurDialog) {
      removeFragment(baseBlurDialog);
   }

   /**
    * Same as removeFragment.
    */
   public static void hideDialog(BaseBlurDialog baseBlurDialog) {
      removeFragment(baseBlurDialog);
   }

   /**
    * Same as removeFragment.
    */
   public static void closeFragment(BaseBlurDialog baseBlurDialog) {
      removeFragment(baseBlurDialog);
   }

   /** Same as showFragment(Boolean, BaseFragment). */
   public static void showWithFlag(Boolean replace, BaseFragment baseFragment) {
      showFragment(replace, baseFragment);
   }

   /** Same as showFragment(Boolean, BaseFragment); the fragment's arguments travel in ArgumentStore. */
   public static void showFragmentWithArg(Boolean replace, BaseFragment baseFragment) {
      showFragment(replace, baseFragment);
   }
}
