/*
 * Lets the user pick device contacts to add to a group. onCreateView reads the group id, name and
 * current member names from the navigation arguments and builds the view model over the contact
 * database. It then launches a coroutine that reads device contacts off the main thread. When the
 * load ends, contacts whose names are already in the group are dropped, and the rest go to the
 * adapter. Taps toggle entries in selectedContacts, a search field filters the visible list, and
 * save, back, search and view-model events go to listener and observer classes that receive this
 * fragment.
 */
package com.seltavio.groupcontacts.ui.contactpicker

import android.content.ContentResolver
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.seltavio.groupcontacts.R
import app.contactpicker.*
import app.binding.ContactsFragmentBinding
import com.seltavio.groupcontacts.ui.contacts.ContactName
import com.seltavio.groupcontacts.ui.database.ContactDatabase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactPicker : Fragment() {

    lateinit var binding: ContactsFragmentBinding

    /**
     * Contacts the user has tapped, toggled by the adapter click handler. It lives on the fragment
     * instance, not the view, so a recreated view does not clear it.
     */
    @JvmField val selectedContacts: ArrayList<ContactListItem> = arrayListOf()
    /**
     * Every device contact read by the load that has at least one phone number. It is cleared at
     * the start of each load.
     */
    var allContacts: ArrayList<ContactListItem> = arrayListOf()
    /**
     * allContacts minus those whose name matches a current group member. The search filter reads
     * it, and the adapter is given it when the load ends.
     */
    @JvmField var visibleContacts: ArrayList<ContactListItem> = arrayListOf()

    /**
     * Members already in the group, taken from the navigation arguments and compared by name only.
     */
    var contactNames: Array<ContactName> = arrayOf()
    /**
     * Group from the arguments. Wherever an id is needed, null falls back to DEFAULT_ID.
     */
    @JvmField var groupId: Int? = null

    lateinit var adapter: ContactListAdapter

    @JvmField var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Set only once the load coroutine reaches its UI step. Until then the back callback shows no
     * exit dialog.
     */
    var contactsLoaded: Boolean = false
    @JvmField var interstitialAd: InterstitialAd? = null

    lateinit var viewModel: ContactPickerViewModel

    var job: Job = Job()
    /**
     * Work runs on the main thread unless it is moved explicitly. The IO block below switches away
     * and returns before any view is touched. Each view gets a new job, cancelled with the view.
     */
    val scope get() = CoroutineScope(Dispatchers.Main + job)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.contact_picker_fragment,
            container,
            false
        )
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            PickerAdLoadCallback(this@ContactPicker)
        )

        //ViewModel Data
        val application = requireActivity().application
        val dataSource = ContactDatabase.getInstance(application).contactDao()

        val arguments = ContactPickerArgs.fromBundle(requireArguments())
        groupId = arguments.groupNumber
        val groupName = arguments.groupName
        contactNames = arguments.contactNameList

        // The factory needs a plain Int, so a missing group number becomes DEFAULT_ID (0).
        val viewModelFactory = ContactPickerViewModelFactory(groupId ?: DEFAULT_ID,dataSource, application)
        val moduleViewModel = ViewModelProvider(this, viewModelFactory)[ContactPickerViewModel::class.java]

        viewModel = moduleViewModel
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.searchBar.searchText.isCursorVisible = true
        binding.searchBar.searchText.requestFocus()

        // Filters on each edit by exact name, ignoring case and surrounding spaces. For example,
        // "anna " matches "Anna" but not "Anna Smith". Blank text, or an empty visibleContacts,
        // leaves the adapter as it was.
        binding.searchBar.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val ss: String = binding.searchBar.searchText.text.toString()
                if (ss.trim().isNotEmpty()) {
                    if (visibleContacts.size > 0) {
                        val items: ArrayList<ContactListItem> = arrayListOf()
                        for (item in visibleContacts) {
                            if (item.name.equals(
                                    binding.searchBar.searchText.text.toString().trim(),
                                    ignoreCase = true
                                )
                            ) {
                                items.add(item)
                            }
                        }
                        adapter.setItems(items)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })

        if (visibleContacts.size > 0) {
            binding.recyclerView.adapter = adapter
        }

        binding.saveContactsButton.setOnClickListener(
            SubmitSelectionClickListener(this@ContactPicker)
        )

        // groupName is passed on so the observer can use it when the load state changes.
        viewModel.loadingState.observe(viewLifecycleOwner,
            NavigateOnSuccessObserver(this@ContactPicker, groupName))

        viewModel.resetSignal.observe(viewLifecycleOwner,
            ResetFlagObserver(this@ContactPicker))


        val onBackPressedDispatcher: OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The exit prompt appears only after the load has finished. Choosing Yes is handled by
        // BackDialogClickListener, and No just dismisses the dialog.
        backPressedCallback = onBackPressedDispatcher.addCallback(this) {
            if (contactsLoaded) {
                val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                alertDialogBuilder.setTitle("Exit")
                alertDialogBuilder.setMessage("Are you sure to exit without saving?")
                alertDialogBuilder.setPositiveButton("Yes", BackDialogClickListener(this@ContactPicker))
                alertDialogBuilder.setNegativeButton("No", DismissDialogListener.INSTANCE)
                alertDialogBuilder.show()
            }
        }
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback!!)


        // Setup adapter
        val contactClickHandler: (ContactListItem) -> Unit = {
            if(selectedContacts.contains(it)) {
                selectedContacts.remove(it)
            } else selectedContacts.add(it)
        }

        adapter = ContactListAdapter(ContactListAdapter.ItemClickHandler(contactClickHandler))

        // A fresh job for this view, so the scope getter builds scopes tied to it and
        // onDestroyView can cancel this load.
        job = Job()
        scope.launch {
            // Both lists are cleared here so a reload for a new view does not append duplicates.
            allContacts.clear()
            visibleContacts.clear()
            val contentResolver: ContentResolver = requireActivity().contentResolver
            withContext(Dispatchers.IO) {

                // All contacts, sorted by display name without regard to case.
                val cursor: Cursor? = contentResolver.query(
                    ContactsContract.Contacts.CONTENT_URI, null, null, null,
                    ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE ASC"
                )

                if (cursor != null) {

                    if (cursor.count > 0) {

                        // isActive ends the loop early once the job is cancelled, for example when
                        // the view is destroyed mid-load.
                        while (isActive && cursor.moveToNext()) {

                            val id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))

                            val name = cursor.getString(
                                    cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                            val email: String

                            val phoneNumber: String = cursor.getString(cursor.getColumnIndex(
                                        ContactsContract.Contacts.HAS_PHONE_NUMBER))

                            // HAS_PHONE_NUMBER holds a count-like flag. Contacts with 0 are never
                            // added to allContacts, whatever e-mail they have.
                            val hasPhoneNumber = Integer.parseInt(phoneNumber)

                            val emailContentResolver: ContentResolver =
                                contentResolver

                            val emailCursor = emailContentResolver.query(
                                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
                                arrayOf(id),
                                null)

                            // Only the first e-mail address of the contact is used
                            email = if (emailCursor != null) {
                                // With no e-mail rows the contact keeps an empty e-mail string,
                                // and the cursor is closed in both branches.
                                val emailValue: String = if (emailCursor.count > 0) {
                                    emailCursor.moveToNext()
                                    emailCursor.getString(
                                            emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                                } else ""
                                emailCursor.close()
                                emailValue
                            } else ""

                            // Only the first phone row is read, so a contact with several numbers
                            // gets a single ContactListItem.
                            if (hasPhoneNumber > 0) {

                                val numbersCursor: Cursor? = contentResolver
                                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                                        arrayOf(id), null)

                                if (numbersCursor != null) {

                                    if(numbersCursor.count > 0) {

                                        numbersCursor.moveToNext()

                                        val phoneNumValue = numbersCursor.getString(
                                            numbersCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                                        // Keep digits only and drop leading zeros
                                        val nonDigits = Regex("[^0-9]")
                                        // The lookahead keeps one zero when the digits are all
                                        // zeros. For example, "+44 (020) 7946" becomes "440207946"
                                        // after digits are kept, while "0044 20" becomes "004420"
                                        // and then "4420", and "000" becomes "0".
                                        val leadingZeros = Regex("^0+(?!\$)")
                                        val number = leadingZeros.replaceFirst(
                                            nonDigits.replace(phoneNumValue, ""), "").trim()

                                        val dbContact = ContactListItem(
                                            name,
                                            number,
                                            email,
                                            groupId ?: DEFAULT_ID
                                        )

                                        allContacts.add(dbContact)
                                    }
                                    // The phone cursor is closed whether or not it had rows. The
                                    // outer cursor is likewise closed after an empty result.
                                    numbersCursor.close()
                                }
                            }
                        }
                    }
                    cursor.close()
                }
            }
            // Cancelling marks this coroutine and the scope cancelled. The UI lines below have no
            // suspension point, so they still run, but nothing launched on scope afterwards will
            // start until a new view makes a new job. A view destroyed during the load cancels
            // it first, and withContext then skips these lines.
            job.cancel()
            // Swaps the loading and ad views for the search bar and save button, and marks the
            // load done for the back callback.
            binding.loadingLayout.visibility = View.GONE
            binding.nativeAdContainer.visibility = View.GONE
            contactsLoaded = true
            binding.searchBar.cardView.visibility = View.VISIBLE
            binding.saveContactsButton.visibility = View.VISIBLE

            // Hide contacts that are already in the group
            visibleContacts.addAll(allContacts)
            // Every loaded contact whose display name equals a member name is removed. Two device
            // contacts that share a name are both hidden if either name is in the group.
            for(dbContact in contactNames) {
                for(contact in allContacts) {
                    if (contact.name == dbContact.name) {
                        visibleContacts.remove(contact)
                    }
                }
            }
            // The adapter first gets items here, after the load. Until then the recycler view has
            // an adapter only if visibleContacts held items when the view was created.
            adapter.setItems(visibleContacts)
            binding.recyclerView.adapter = adapter

            if (visibleContacts.isEmpty())
                Toast.makeText(activity, "No Contacts Available...", Toast.LENGTH_SHORT).show()
        }

        binding.searchBar.searchBackButton.setOnClickListener(HideKeyboardBackListener(this@ContactPicker))

        // Shows the clear button on any text change, including one that empties the field.
        // ClearSearchClickListener handles the button itself.
        binding.searchBar.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.searchBar.removeSearchButton.visibility = View.VISIBLE
            }
            override fun afterTextChanged(s: Editable) {}
        })

        binding.searchBar.removeSearchButton.setOnClickListener(ClearSearchClickListener(this@ContactPicker))


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the load loop through isActive. Because the load sits inside
        // withContext, its UI lines that touch this view's binding are skipped.
        job.cancel()
    }

    companion object {
        /**
         * Group id used when the arguments carry no group number.
         */
        const val DEFAULT_ID = 0
    }
}
