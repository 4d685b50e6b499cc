/*
 * Shows one group's contacts in a searchable list and wires each row's actions: SMS, email, phone
 * call, a send-message screen and an edit sheet. onCreateView reads the group number and name from
 * the navigation arguments. It builds a ContactViewModel through a factory backed by the
 * ContactDatabase DAO and hands the action lambdas to a ContactAdapter. Search filtering and the
 * back handler both read the contacts field, which stays empty unless something outside this class
 * assigns it; the helper listeners and observers are each given this fragment. A back callback
 * closes an open search before the screen is left.
 */
package com.seltavio.groupcontacts.ui.contacts

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.ActivityMainBinding
import app.contacts.dao.ContactData
import app.contacts.detail.ActionNavContactsToAddContactBottomSheet
import app.contacts.detail.ActionNavContactsToSendMessage
import app.contacts.detail.ClearSearchClickListener
import app.contacts.detail.ContactAdapter
import app.contacts.detail.ContactListObserver
import app.contacts.detail.ContactListViewModelFactory
import app.contacts.detail.ContactViewModel
import app.contacts.detail.ContactsFragmentArgs
import app.contacts.detail.DeleteToastObserver
import app.contacts.detail.GroupContactClickListener
import app.contacts.detail.SearchCloseClickListener
import app.contacts.detail.ToolbarMenuListener
import com.seltavio.groupcontacts.R
import com.seltavio.groupcontacts.ui.database.ContactDatabase

class ContactsFragment : Fragment() {
    lateinit var adapter:ContactAdapter
    lateinit var contactViewModel:ContactViewModel
    /**
     * Whatever is assigned here must be an ArrayList at runtime, because the search, back and
     * initial-fill paths all cast it to ArrayList<ContactData>.
     */
    @JvmField var contacts:List<ContactData> = emptyList()
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Converted to an array and passed to the edit bottom sheet each time a row's edit action
     * fires, so the sheet gets the names held at tap time.
     */
    @JvmField var contactNames: List<ContactName> = ArrayList()
    companion object{
        // Serves both as the empty-list threshold for contacts.size and as the request code for
        // the CALL_PHONE permission request.
        const val DEFAULT_VALUE = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        val binding:ActivityMainBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_contacts,container,false)
        val application = requireActivity().application
        val datasource = ContactDatabase.getInstance(application).contactDao()
        val param = ContactsFragmentArgs.fromBundle(requireArguments())
        val groupNumber = param.groupNumber
        val groupName = param.groupName
        val viewModelFactory = ContactListViewModelFactory(groupNumber,datasource,application)

        // Using this fragment's own store keeps one ContactViewModel per fragment across view
        // recreation; the factory builds it for this groupNumber.
        contactViewModel = ViewModelProvider(this.viewModelStore,viewModelFactory).get(ContactViewModel::class.java)
        binding.toolbar.title = groupName
        binding.toolbar.overflowIcon = resources.getDrawable(R.drawable.dots_icon)
        binding.toolbar.inflateMenu(R.menu.main)
        binding.searchBar.searchText.hint = "Search contact"
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this,binding))


        // Opens an SMS composer for the number with the body prefilled as "Hi"; any exception,
        // such as no app handling smsto, only shows a toast.
        val messageFunc:ContactAdapter.MessageAction = ContactAdapter.MessageAction {  phoneNumber->
            try {
                val uri = Uri.parse("smsto:$phoneNumber")
                val i = Intent(Intent.ACTION_SENDTO, uri)
                i.putExtra("sms_body", "Hi")
                startActivity(i)
            }
            catch (e:Exception){
                Toast.makeText(activity,"Please Check Number...",Toast.LENGTH_SHORT).show()
            }
        }
        // Sends an ACTION_SEND of type message/rfc822 with the address as a one-element
        // EXTRA_EMAIL array, shown through a chooser; only ActivityNotFoundException is caught.
        val emailFunc:ContactAdapter.EmailAction = ContactAdapter.EmailAction {
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
            i.putExtra(Intent.EXTRA_SUBJECT, "")
            i.putExtra(Intent.EXTRA_TEXT, "")
            i.type = "message/rfc822"
            try
            {
                startActivity(Intent.createChooser(i, ""))
            }
            catch (ex: ActivityNotFoundException) {
                Toast.makeText(activity,"Please check email...",
                    Toast.LENGTH_SHORT).show()
            }
        }
        val callFunc:ContactAdapter.CallAction = ContactAdapter.CallAction { phoneNumber->
            if(ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED) {
                try {
                    requireContext().startActivity(Intent(Intent.ACTION_CALL).apply {
                        data = Uri.parse("tel:$phoneNumber")
                    })
                }catch (e:Exception){
                    Toast.makeText(activity, "Please Check Number...", Toast.LENGTH_SHORT).show()
                }

            } else {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE),DEFAULT_VALUE)
            }
        }
        val whatsappFunc:ContactAdapter.WhatsappAction = ContactAdapter.WhatsappAction {
            try {
                val navController = findNavController()
                // The send-message destination receives the tapped value as a string and null as
                // its second argument; navigation failures are swallowed.
                val action = ActionNavContactsToSendMessage(it.toString(),null)
                navController.navigate(action)

            }catch (e:Exception){
            }
        }
        val edit:ContactAdapter.EditAction = ContactAdapter.EditAction { items ->
            try {
                val navController = findNavController()
                val arrayNames:Array<ContactName> = contactNames.toTypedArray()
                // The edit sheet receives the current contact names, the tapped item and this
                // group's number and name, with null as the last argument.
                val action = ActionNavContactsToAddContactBottomSheet(arrayNames,items,groupNumber,groupName,null)
                navController.navigate(action)
            }catch (e:Exception){
            }
        }
        adapter = ContactAdapter(messageFunc,emailFunc,callFunc,whatsappFunc,edit,activity as AppCompatActivity,groupNumber)
        binding.searchBar.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The match is whole-name and case-insensitive on the trimmed query: "  ann "
                // shows "Ann" but not "Anna". A blank query restores the full list. With no
                // contacts loaded, neither branch runs and the adapter keeps what it shows.
                if(binding.searchBar.searchText.text.toString().trim().isNotEmpty() && contacts.size > DEFAULT_VALUE) {
                    val newContacts = ArrayList<ContactData>()
                    for(data in contacts){
                        if(data.name.equals(binding.searchBar.searchText.text.toString().trim(),true)){
                            newContacts.add(data)
                        }
                    }
                    adapter.setContacts(newContacts)
                }else if(contacts.size > DEFAULT_VALUE){
                    adapter.setContacts(contacts as ArrayList<ContactData>)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit makes the clear button visible, including one that empties the field.
                binding.searchBar.removeSearchButton.visibility = View.VISIBLE
            }

        })

        binding.searchBar.removeSearchButton.setOnClickListener(ClearSearchClickListener(binding,this))
        binding.searchBar.searchBackButton.setOnClickListener(SearchCloseClickListener(this,binding))
        contactViewModel.isLoading.observe( viewLifecycleOwner,ContactListObserver(this,binding))

        // The adapter is attached to the RecyclerView here only when contacts already holds
        // entries, for example when the view is rebuilt while the fragment keeps its fields.
        if(contacts.isNotEmpty()) {
            binding.recyclerView.adapter = adapter
            adapter.setContacts(contacts as ArrayList<ContactData>)
        }

        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(contactViewModel)

        binding.fabContact.setOnClickListener(GroupContactClickListener(this,groupNumber,groupName))
        contactViewModel.isDeleted.observe(viewLifecycleOwner, DeleteToastObserver(this))
        // Back closes an open search first, otherwise leaves the screen
        val callback: OnBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this
        ) {
            // Every back press clears the adapter's select-all state, whichever branch runs.
            adapter.allSelected = false
            val searchBar =  binding.searchBar.cardView
            // The visible search card means search mode. Back empties the query, restores the full
            // list, reattaches the adapter and swaps the card back for the toolbar without leaving
            // the screen.
            if(searchBar.visibility == View.VISIBLE){
                binding.searchBar.searchText.text.clear()
                adapter.setContacts(contacts as ArrayList<ContactData>)
                binding.recyclerView.adapter = adapter
                searchBar.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
            } else{
                // The callback removes itself before re-dispatching the back press, so the
                // dispatcher falls through to default navigation instead of invoking this callback
                // again.
                backCallback?.remove()
                requireActivity().onBackPressed()
            }

        }
        // The callback is kept in a field so that both the else branch above and onDestroyView can
        // remove it.
        backCallback = callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
       return  binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback when the view goes keeps back presses from reaching a handler that
        // holds the destroyed view's binding.
        backCallback?.remove()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
