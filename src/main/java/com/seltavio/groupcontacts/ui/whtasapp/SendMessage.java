/*
 * Shows a bottom sheet with a number field pre-filled from the navigation argument and a message
 * field. Each button gets its own listener, and text watchers show or hide the clear and back
 * buttons. The binding is kept only locally and through those listeners, so none of it is
 * reachable from the fragment after onCreateView returns.
 */
package com.seltavio.groupcontacts.ui.whtasapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.binding.AddContactBaseBinding;
import app.contacts.main.ui.message.BackButtonClickListener;
import app.contacts.main.ui.message.ClearMessageButtonClickListener;
import app.contacts.main.ui.message.ClearNumberClickListener;
import app.contacts.main.ui.message.SendButtonClickListener;
import app.contacts.main.ui.message.SendMessageArgs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.seltavio.groupcontacts.R;

import g.l.b.d_2;

public final class SendMessage extends BottomSheetDialogFragment {
   public static final int INITIAL_STATE;

   static {
      INITIAL_STATE = 0;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      d_2.e(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.send_message_fragment, container, false);
      d_2.d(inflated, "inflate(inflater,R.layout.send_message_fragment, container, false)");
      AddContactBaseBinding binding = (AddContactBaseBinding)inflated;
      SendMessageArgs args = SendMessageArgs.fromBundle(this.requireArguments());
      d_2.d(args, "fromBundle(requireArguments())");
      String number = args.getNumber();
      d_2.d(number, "argument.number");
      // The number is set before the watcher is added, so this first text does not reach
      // NumberTextWatcher; the clear button starts with the layout's visibility.
      binding.numberEdit.setText(number);
      // Gets both the binding and this fragment.
      binding.sendButton.setOnClickListener(new SendButtonClickListener(binding, this));
      TextView enterNumber = binding.numberEdit;
      d_2.d(enterNumber, "binding.enterNumber");
      enterNumber.addTextChangedListener(new NumberTextWatcher(binding));
      TextView enterMessage = binding.messageEdit;
      d_2.d(enterMessage, "binding.enterMessage");
      enterMessage.addTextChangedListener(new MessageTextWatcher(binding));
      binding.clearNumberButton.setOnClickListener(new ClearNumberClickListener(binding));
      binding.backButton.setOnClickListener(new BackButtonClickListener(binding));
      // Unlike the other button listeners, this one receives the fragment instead of the binding.
      binding.clearMessageButton.setOnClickListener(new ClearMessageButtonClickListener(this));
      View root = binding.getRoot();
      d_2.d(root, "binding.root");
      return root;
   }
}
