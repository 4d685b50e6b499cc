/*
 * Shows a bottom sheet for editing a group's name and image. onCreateView inflates the layout and
 * starts loading an interstitial ad. It then builds an AddGroupViewModel from the database's group
 * DAO, seeds it from the GroupDetails array in the arguments, and attaches observers for name,
 * loading, group and image-pick events. onActivityResult takes a picked image, shows it, converts
 * it with bitmapToPngBytes and stores the bytes in the view model's imageBytes. The binding is
 * assigned in onCreateView, and getBinding throws before that point.
 */
package com.seltavio.groupcontacts.ui.groups;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.binding.GroupNameBaseBinding;
import app.contacts.dao.GroupDao;
import app.group.edit.AddGroupBottomSheetArgs;
import app.group.edit.AddGroupViewModel;
import app.group.edit.AddGroupViewModelFactory;
import app.group.edit.EmptyNameObserver;
import app.group.edit.ImagePickObserver;
import app.group.edit.InterstitialAdCallback;
import app.group.edit.SaveGroupObserver;
import app.group.edit.UpdateGroupObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.database.ContactDatabase;



import g.l.b.d_2;

import java.io.ByteArrayOutputStream;

public final class AddGroupBottomSheet extends BottomSheetDialogFragment {
   public static final int INITIAL_STATE;
   /**
    * Stays null until onCreateView runs; read it through getBinding, which throws instead of
    * returning null.
    */
   public GroupNameBaseBinding binding;
   public InterstitialAd interstitialAd;
   /**
    * Assigned in onCreateView and re-checked before each use; each null branch ends in a throw, so
    * later code never sees null.
    */
   public AddGroupViewModel addGroupViewModel;

   static {
      INITIAL_STATE = 0;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      try {
         super.onActivityResult(requestCode, resultCode, data);
         String err1 = null;
         // Result code -1 is Activity.RESULT_OK; the picked image is processed only in that case,
         // code 64 shows an error, and any other code is ignored.
         switch(resultCode) {
         case -1:
            // uri is null when no Intent came back.
            Uri uri = data == null ? (Uri)null : data.getData();
            d_2.c(uri);
            Uri img = uri;
            d_2.d(uri, "data?.data!!");
            // The view first shows the URI directly; the decoded bitmap set below then replaces
            // it.
            this.getBinding().circularImage.setImageURI(img);
            // Decodes the full image through the content resolver; an IOException here reaches the
            // catch below and is rethrown unchecked.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.requireActivity().getContentResolver(), img);
            d_2.d(bitmap, "bitmap");
            Bitmap mBitmap = bitmap;
            byte[] byte_mBitmap = this.bitmapToPngBytes(bitmap);
            this.getBinding().circularImage.setImageBitmap(mBitmap);
            AddGroupViewModel mViewModel = this.addGroupViewModel;
            if(mViewModel == null) {
               d_2.k("addGroupViewModel");
               throw null;
            }

            // onCreateView only seeds imageBytes while it is null, so this picked image survives a
            // recreated view.
            mViewModel.imageBytes.setValue(byte_mBitmap);
            break;
         case 64:
            FragmentActivity mActivity = this.requireActivity();
            if(data != null) {
               // Any error text comes from the "extra.error" extra, with a fixed message when it
               // is absent.
               err1 = data.getStringExtra("extra.error");
            }

            String s = err1 == null ? "Unknown Error!" : err1;
            // Toast duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(mActivity, s, 0).show();
            break;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      d_2.e(inflater, "inflater");
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.group_bottom_sheet, container, false);
      d_2.d(binding, "inflate(inflater,R.layout.group_bottom_sheet, container, false)");
      this.binding = (GroupNameBaseBinding)binding;
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      // Loading is asynchronous; the result goes to an InterstitialAdCallback that holds this
      // fragment.
      InterstitialAd.load(this.requireContext(), "ca-app-pub-0000000000000000/0000000000", adRequestBuilder.build(), new InterstitialAdCallback(this));
      Application application = this.requireActivity().getApplication();
      d_2.d(application, "this.requireActivity().application");
      GroupDao groupDao = ContactDatabase.Companion.getInstance(application).groupDao();
      // Scoped to this fragment, so the same view model and its LiveData values outlive a
      // configuration change.
      this.addGroupViewModel = ViewModelProviders.of(this, new AddGroupViewModelFactory(groupDao, application)).get(AddGroupViewModel.class);
      // Without a lifecycle owner, LiveData expressions in the layout would not refresh the views.
      this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
      GroupNameBaseBinding currentBinding = this.getBinding();
      if(this.addGroupViewModel == null) {
         d_2.k("addGroupViewModel");
         throw null;
      } else {
         currentBinding.setViewModel(this.addGroupViewModel);
         AddGroupBottomSheetArgs args = AddGroupBottomSheetArgs.fromBundle(this.requireArguments());
         d_2.d(args, "fromBundle(requireArguments())");
         // Only element 0 is read below; an empty array throws ArrayIndexOutOfBoundsException at
         // anArray[0].
         GroupDetails[] arr = args.getExerciseDetail();
         d_2.d(arr, "argument.exerciseDetail");
         GroupDetails[] anArray = arr;
         AddGroupViewModel savedViewModel = this.addGroupViewModel;
         if(this.addGroupViewModel == null) {
            d_2.k("addGroupViewModel");
            throw null;
         } else {
            savedViewModel.nameEmpty.observe(this.getViewLifecycleOwner(), new EmptyNameObserver(this));
            AddGroupViewModel nameViewModel = this.addGroupViewModel;
            if(this.addGroupViewModel == null) {
               d_2.k("addGroupViewModel");
               throw null;
            } else {
               // Set on every view creation, so a name typed before the view was recreated is
               // replaced by the argument's name.
               nameViewModel.nameText.setValue(anArray[0].name);
               // decodeByteArray returns null for bytes it cannot decode, and setImageBitmap(null)
               // then leaves the image empty.
               Bitmap groupBitmap = BitmapFactory.decodeByteArray(anArray[0].byteArray, 0, anArray[0].byteArray.length);
               AddGroupViewModel viewModel = this.addGroupViewModel;
               if(this.addGroupViewModel == null) {
                  d_2.k("addGroupViewModel");
                  throw null;
               } else {
                  d_2.e(anArray, "arr");
                  // The whole array is kept on the view model, not just element 0.
                  viewModel.groupDetails = anArray;
                  this.getBinding().circularImage.setImageBitmap(groupBitmap);
                  viewModel = this.addGroupViewModel;
                  if(this.addGroupViewModel == null) {
                     d_2.k("addGroupViewModel");
                     throw null;
                  } else {
                     // The argument's bytes are used only while nothing is stored yet; an image
                     // picked earlier is kept.
                     if(viewModel.imageBytes.getValue() == null) {
                        byte[] groupBytes = anArray[0].byteArray;
                        AddGroupViewModel imageViewModel = this.addGroupViewModel;
                        if(this.addGroupViewModel == null) {
                           d_2.k("addGroupViewModel");
                           throw null;
                        }

                        imageViewModel.imageBytes.setValue(groupBytes);
                     }

                     AddGroupViewModel observedViewModel = this.addGroupViewModel;
                     if(this.addGroupViewModel == null) {
                        d_2.k("addGroupViewModel");
                        throw null;
                     } else {
                        // Every observer uses getViewLifecycleOwner(), so each goes with the sheet's view
                        // and no dismissed sheet stays referenced.
                        observedViewModel.isLoading.observe(this.getViewLifecycleOwner(), new SaveGroupObserver(this));
                        observedViewModel = this.addGroupViewModel;
                        if(this.addGroupViewModel == null) {
                           d_2.k("addGroupViewModel");
                           throw null;
                        } else {
                           observedViewModel.groupsLoaded.observe(this.getViewLifecycleOwner(), new UpdateGroupObserver(this));
                           observedViewModel = this.addGroupViewModel;
                           if(this.addGroupViewModel == null) {
                              d_2.k("addGroupViewModel");
                              throw null;
                           } else {
                              observedViewModel.addImage.observe(this.getViewLifecycleOwner(), new ImagePickObserver(this));
                              View root = this.getBinding().getRoot();
                              d_2.d(root, "binding.root");
                              return root;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Checked access to binding for every step after inflation.
    */
   public final GroupNameBaseBinding getBinding() {
      GroupNameBaseBinding currentBinding = this.binding;
      if(this.binding == null) {
         d_2.k("binding");
         throw null;
      } else {
         return currentBinding;
      }
   }

   /**
    * Encodes the whole bitmap as PNG in memory; PNG is lossless, so the quality value 0 has no
    * effect.
    */
   public final byte[] bitmapToPngBytes(Bitmap bitmap) {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
      byte[] bytes = outputStream.toByteArray();
      return bytes;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
