/*
 * Lists query suggestions while the user types in the activity's search bar, and moves to the
 * results screen once a query is chosen. Each text change goes to the view model as new input, and
 * its suggestions feed the adapter. A submitted query or a tapped suggestion goes to
 * onSuggestionSelected. The selectedSuggestion observer then navigates to the results destination
 * with that query. onStart and onStop restore and prepare the activity through ActivityHelper, and
 * onDestroyView detaches the adapter and clears the search bar.
 */
package tv.motorsport.mobile.presentation.flow.main.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.ActivityHelper
import extensions2.showErrorPlaceholder
import app.home.SearchFragmentDirections
import app.home.SearchViewModel
import app.home.SuggestionAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.motorsport.mobile.R
import tv.motorsport.mobile.presentation.common.base.fragment.BaseFragment
import tv.motorsport.mobile.presentation.common.view.MissingContentView

class SearchSuggestionFragment : BaseFragment(R.layout.fragment_search_suggestions) {
    private val viewModel: SearchViewModel by viewModel()

    /**
     * Taps on suggestions and submitted text both go through this one view model call.
     */
    private fun onSuggestionClicked(query: String) =
            viewModel.onSuggestionSelected(query)

    /**
     * The adapter is created with the fragment, not the view, so it outlives each view and is
     * detached in onDestroyView.
     */
    private val suggestionsAdapter = SuggestionAdapter { onSuggestionClicked(it) }

    private fun clearSearchQuery(view: SearchView) {
        view.setOnQueryTextFocusChangeListener(null)
        // Passing false means the cleared text is not submitted.
        view.setQuery("", false)
    }

    private fun bindSearchView(view: SearchView) {

        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true marks the submit as handled, so SearchView skips its default
                // action.
                query?.let { viewModel.onSuggestionSelected(it) }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every text change is passed on as new input; suggestions follow after the view
                // model's debounce.
                newText?.let {
                    viewModel.notifyNewSearchInput(it)
                }
                return true
            }
        })

        // When the view model already holds a selected query, the recreated bar shows it without
        // submitting it.
        viewModel.selectedSuggestion.value?.let { view.setQuery(it, false) }

        view.requestFocus()
    }

    private fun showSuggestions(data: List<String>) {
        suggestionsAdapter.setSuggestions(data)
    }

    override fun onStart() {
        super.onStart()
        requireActivity().apply {
            // restore runs while this screen is visible and prepare runs when it stops, the same
            // prepare call that SearchFragment makes.
            ActivityHelper.restore(this)
        }
    }

    override fun onStop() {
        super.onStop()
        requireActivity().apply {
            ActivityHelper.prepare(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.search_suggestions).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = suggestionsAdapter
        }
        // The search bar is looked up through the activity, so one that outlives this view is
        // reset in onDestroyView; one in this fragment's own layout is gone from it by then.
        val searchView = requireActivity().findViewById<SearchView>(R.id.searchBar)
        bindSearchView(searchView)
    }

    override fun setLoading(loading: Boolean) {
        requireView().findViewById<MissingContentView>(R.id.emptyState).visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each selected query navigates to the results destination with that query as its
        // argument.
        viewModel.selectedSuggestion.observe(viewLifecycleOwner) { query ->
            navController.navigate(SearchFragmentDirections.actionSearchSuggestionDestToSearchDest(query))
        }

        viewModel.suggestions.observe(viewLifecycleOwner, StateObserver(
                onSuccess = { showSuggestions(it) },
                onError = { throwable ->
                    if (suggestionsAdapter.itemCount == 0) {
                        val emptyState = requireView().findViewById<MissingContentView>(R.id.emptyState)
                        emptyState.showErrorPlaceholder(
                                errorStateOf(throwable),
                                action = MissingContentView.Action(getString(R.string.retry)) {
                                    requireActivity().findViewById<SearchView>(R.id.searchBar).query?.let { viewModel.notifyNewSearchInput(it.toString()) }
                                }
                        )
                    }
                }
        ))
    }

    override fun onDestroyView() {
        // The adapter is detached before super, while requireView still returns the view.
        requireView().findViewById<RecyclerView>(R.id.search_suggestions).adapter = null
        super.onDestroyView()
        // The safe call skips the clearing when the activity has no search bar.
        requireActivity().findViewById<SearchView>(R.id.searchBar)?.apply {
            clearSearchQuery(this)
        }
    }
}
