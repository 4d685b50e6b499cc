/*
 * Builds the groups screen. It inflates the layout, gets a GroupViewModel backed by the shared
 * database's group and contact DAOs, and wires the toolbar menu, the group list, the search bar
 * and back handling. A click on a group navigates to its contacts with the group's number and
 * name. The edit handler navigates to the add-group sheet with the details it receives. groupList
 * is the full list the search filters, and isSearching decides what back does.
 */
package com.seltavio.groupcontacts.ui.groups

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding.ContactListBinding
import app.contacts.dao.GroupData
import app.group.edit.ActionNavGroupToAddGroupBottomSheet
import app.group.edit.ActionNavGroupToNavContacts
import app.group.edit.GroupAdapter
import app.group.edit.GroupCreatedObserver
import app.group.edit.GroupListObserver
import app.group.edit.GroupViewModel
import app.group.edit.GroupViewModelFactory
import app.group.edit.SearchBackClickListener
import app.group.edit.SearchClearClickListener
import app.group.edit.ToolbarMenuListener
import com.seltavio.groupcontacts.R
import com.seltavio.groupcontacts.ui.database.ContactDatabase
import java.io.ByteArrayOutputStream

class GroupFragment : Fragment() {
    lateinit var adapter: GroupAdapter
    lateinit var groupViewModel: GroupViewModel
    /**
     * Starts empty, so a search typed before any list arrives filters nothing and the adapter
     * shows no groups.
     */
    @JvmField var groupList: List<GroupData> = ArrayList()
    @JvmField var isSearching = false
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ContactListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group, container, false)
        val application = requireActivity().application
        val database = ContactDatabase.getInstance(application)
        val viewModelFactory = GroupViewModelFactory(database.groupDao(), database.contactDao(), application)
        // The provider is scoped to this fragment, so a re-created view gets the same view model
        // and the factory is used only on the first request.
        groupViewModel = ViewModelProvider(this, viewModelFactory).get(GroupViewModel::class.java)
        binding.toolbar.overflowIcon = resources.getDrawable(R.drawable.dots_icon)
        binding.toolbar.inflateMenu(R.menu.main)
        binding.toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this, binding))

        // Reads adapter.groups when clicked, not groupList, so the position indexes the list shown
        // at that moment, which may be a filtered one.
        adapter = GroupAdapter(GroupAdapter.ItemClickHandler { position ->
            val group = adapter.groups[position]
            findNavController().navigate(ActionNavGroupToNavContacts(group.groupNumber, group.groupName, null))
        }, GroupAdapter.EditClickHandler { details ->
            findNavController().navigate(ActionNavGroupToAddGroupBottomSheet(details, null))
        }, activity as AppCompatActivity)

        binding.searchBar.searchText.addTextChangedListener(object : TextWatcher {
            // Like the contacts search: a whole-name match ignoring case, and a blank query shows
            // every group again.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                // Trims the query first: "  work " becomes "work" and keeps a group named "Work"
                // but not one named "Workers". The filtered copy is wrapped in a new ArrayList
                // before it reaches the adapter.
                adapter.setGroups(ArrayList(groupList.filter { query.isEmpty() || it.groupName.equals(query, true) }))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the clear button on every edit, including one that leaves the field empty.
                binding.searchBar.removeSearchButton.visibility = View.VISIBLE
            }
        })
        binding.searchBar.removeSearchButton.setOnClickListener(SearchClearClickListener(binding, this))
        binding.searchBar.searchBackButton.setOnClickListener(SearchBackClickListener(this, binding))

        // The add button opens the sheet for a new group with the default picture.
        val picture = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 0 is ignored. The bytes are made once per view
        // creation.
        BitmapFactory.decodeResource(resources, R.drawable.ic_baseline_person_24).compress(Bitmap.CompressFormat.PNG, 0, picture)
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again for a new view.
        groupViewModel.addClicked.observe(viewLifecycleOwner, GroupCreatedObserver(picture.toByteArray(), this))
        groupViewModel.updated.observe(viewLifecycleOwner, GroupListObserver(this, binding))
        // Without a lifecycle owner the layout's LiveData expressions would be read once and never
        // update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(groupViewModel)

        // Back closes an open search first, otherwise leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (isSearching) {
                isSearching = false
                // Reuses the search back button's own handling to close the search, rather than
                // doing it here.
                binding.searchBar.searchBackButton.performClick()
            } else {
                // Removing the callback before calling onBackPressed stops the dispatcher from
                // sending that call back into this same callback, which would loop.
                remove()
                requireActivity().onBackPressed()
            }
        }
        return binding.root
    }
}
