/*
 * Shows or hides binding.backButton as the message text changes: visible (0, View.VISIBLE) when
 * the text is non-empty and gone (8, View.GONE) when it is empty. Only onTextChanged acts, and a
 * null sequence leaves the visibility unchanged. SendMessage attaches it to the message field.
 */
package com.seltavio.groupcontacts.ui.whtasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.binding.AddContactBaseBinding;

public final class MessageTextWatcher implements TextWatcher {
   public final AddContactBaseBinding binding;

   @Override
   public void afterTextChanged(Editable ableEditable) {
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      if(charSequence != null) {
         int visibility = 8;
         int length = charSequence.length();
         boolean hasText;
         if(length > 0) {
            hasText = true;
         } else {
            hasText = false;
         }

         ImageView button;
         if(hasText) {
            button = this.binding.backButton;
            visibility = 0;
         } else {
            button = this.binding.backButton;
         }

         button.setVisibility(visibility);
      }

   }

   public MessageTextWatcher(AddContactBaseBinding binding) {
      this.binding = binding;
   }
}
