/*
 * Carries a group's image bytes, name, number and an update flag as an immutable Parcelable, used
 * as the navigation argument of the group bottom sheet. writeToParcel and Creator.createFromParcel
 * must read and write the fields in the same order: bytes, name, number, flag. hashCode and equals
 * are computed from all four fields.
 */
package com.seltavio.groupcontacts.ui.groups;

import android.os.Parcel;
import android.os.Parcelable;

import g.l.b.d_2;

import java.util.Arrays;

public final class GroupDetails implements Parcelable {
   public static final Parcelable.Creator<GroupDetails> CREATOR = new Creator();
   public final byte[] byteArray;
   public final String name;
   public final int groupNumber;
   public final boolean isUpdate;

   @Override
   public String toString() {
      return "GroupDetails(byteArray=" + Arrays.toString(this.byteArray) + ", name=" + this.name + ", grouNumber=" + this.groupNumber + ", isUpdate=" + this.isUpdate + ')';
   }

   @Override
   public int hashCode() {
      // Example with byteArray {1}, name "a", groupNumber 2 and isUpdate true: Arrays.hashCode
      // gives 32, times 31 is 992, plus 97 is 1089, times 31 is 33759, plus 2 is 33761, times 31
      // is 1046591, plus 1 gives 1046592.
      int result = Arrays.hashCode(this.byteArray) * 31;
      String groupName = this.name;
      int combined = ((result + groupName.hashCode()) * 31 + this.groupNumber) * 31;
      int updateFlag = this.isUpdate?1:0;
      return combined + updateFlag;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance returns true without comparing any fields.
      if(this != other) {
         if(!(other instanceof GroupDetails)) {
            return false;
         }

         GroupDetails details = (GroupDetails)other;
         if(!d_2.a(this.byteArray, details.byteArray)) {
            return false;
         }

         if(!d_2.a(this.name, details.name)) {
            return false;
         }

         if(this.groupNumber != details.groupNumber) {
            return false;
         }

         if(this.isUpdate != details.isUpdate) {
            return false;
         }
      }

      return true;
   }

   public GroupDetails(byte[] byteArray, String name, int groupNumber, boolean isUpdate) {
      d_2.e(byteArray, "byteArray");
      d_2.e(name, "name");
      this.byteArray = byteArray;
      this.name = name;
      this.groupNumber = groupNumber;
      this.isUpdate = isUpdate;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      d_2.e(dest, "out");
      dest.writeByteArray(this.byteArray);
      dest.writeString(this.name);
      dest.writeInt(this.groupNumber);
      // Parcel has no boolean writer here, so the flag travels as 1 or 0.
      dest.writeInt(this.isUpdate?1:0);
   }

   public static final class Creator implements Parcelable.Creator<GroupDetails> {
      @Override
      public GroupDetails createFromParcel(Parcel in) {
         d_2.e(in, "parcel");
         // Reads the length-prefixed array that writeByteArray wrote, so this must come first.
         byte[] bytes = in.createByteArray();
         String str1 = in.readString();
         int i = in.readInt();
         int x = in.readInt();
         boolean bool = false;
         // Any nonzero int reads as true.
         if(x != 0){
            bool = true;
         }

         return new GroupDetails(bytes, str1, i, bool);
      }

      @Override
      public GroupDetails[] newArray(int size) {
         return new GroupDetails[size];
      }
   }
}
