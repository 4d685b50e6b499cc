/*
 * On a click, navigates from the contacts fragment to the add-contact bottom sheet, passing the
 * fragment's current contact names, one ContactDetails of empty strings, 0 and false, the group id
 * and the group name.
 */
package app.contacts.detail

import android.view.View
import androidx.navigation.fragment.findNavController
import com.seltavio.groupcontacts.ui.contacts.ContactDetails
import com.seltavio.groupcontacts.ui.contacts.ContactName
import com.seltavio.groupcontacts.ui.contacts.ContactsFragment

class GroupContactClickListener(
    val fragment: ContactsFragment,
    val groupId: Int,
    val groupName: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any exception from findNavController or navigate is caught and dropped, so a failed
        // click leaves the screen as it was.
        try {
            fragment.findNavController().navigate(
                ActionNavContactsToAddContactBottomSheet(
                    fragment.contactNames.toTypedArray(),
                    arrayOf(ContactDetails("","","",0,false)),
                    groupId,
                    groupName, null
                )
            )
        }catch (e:Exception){}
    }

}
