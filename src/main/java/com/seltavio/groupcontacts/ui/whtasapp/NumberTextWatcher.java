/*
 * Keeps binding.clearNumberButton visible (0, View.VISIBLE) while the number field has text and
 * gone (8, View.GONE) once it is empty. Only onTextChanged acts, and a null sequence changes
 * nothing. SendMessage attaches it to the number field after pre-filling that field.
 */
package com.seltavio.groupcontacts.ui.whtasapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.binding.AddContactBaseBinding;

public final class NumberTextWatcher implements TextWatcher {
   public final AddContactBaseBinding binding;

   @Override
   public void afterTextChanged(Editable ableEditable) {
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      ImageView clearButton;
      if(charSequence != null) {
         int visibility = 8;
         int length = charSequence.length();
         boolean hasText;
         if(length > 0) {
            hasText = true;
         } else {
            hasText = false;
         }

         if(hasText) {
            clearButton = this.binding.clearNumberButton;
            visibility = 0;
         } else {
            clearButton = this.binding.clearNumberButton;
         }

         clearButton.setVisibility(visibility);
      }

   }

   public NumberTextWatcher(AddContactBaseBinding binding) {
      this.binding = binding;
   }
}
