/*
 * Turns typed search input into debounced suggestion requests and runs full searches, publishing
 * each as LiveData of Resource states. Input goes through notifyNewSearchInput into a one-slot
 * channel. The init block reads that channel with a 400 ms debounce and hands each query to
 * requestNewSuggestion, which keeps only the newest suggestion job. search separately emits
 * loading, then a success pairing the premium-unlock flag with each result, or an error. Closing
 * the channel in onCleared ends the debounced collection.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.model.SearchResultVO as SearchResult
import app.base.BaseViewModel
import episode.MediaUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import user.UserUseCase

@OptIn(FlowPreview::class)
class SearchViewModel(
    private val muc: MediaUseCase,
    private val userUC: UserUseCase
) : BaseViewModel() {

    // Raw search input; debounced before suggestions are requested.
    private val queryFlow = Channel<String>(1)

    /**
     * Holds the suggestion request in flight so a newer query can cancel it before starting.
     */
    private var suggestionJob: Job? = null

    private val suggestionsLiveData: MutableLiveData<Resource<List<String>>> = MutableLiveData()
    private val suggestionSelected: SingleLiveEvent<String> = SingleLiveEvent()
    private val _searchResults: MutableLiveData<Resource<Pair<Boolean, SearchResult>>> =
        MutableLiveData()

    init {
        launch {
            // Only a value that stays unchanged for 400 ms passes, so typing "a", "ab", "abc" 100
            // ms apart yields one request for "abc".
            queryFlow.consumeAsFlow().debounce(400)
                .collect {
                    requestNewSuggestion(it)
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        queryFlow.close()
    }

    val selectedSuggestion: LiveData<String>
        get() = suggestionSelected

    val suggestions: LiveData<Resource<List<String>>>
        get() = suggestionsLiveData

    val searchResults: LiveData<Resource<Pair<Boolean, SearchResult>>>
        get() = _searchResults

    /**
     * A null query is sent as an empty string, so clearing the input still reaches the debounce.
     */
    fun notifyNewSearchInput(query: String?): Job = launch {
        queryFlow.send(query ?: "")
    }

    fun search(query: String) {
        launch {
            try {
                _searchResults.value = Resource.loading()

                // The flag is read once before collecting, so every emitted result carries the
                // same value.
                val isPremiumUnlocked =
                    async(Dispatchers.IO) { userUC.isPremiumContentUnlocked() }.await()

                muc
                    .getSearchResults(query)
                    .collect {
                        _searchResults.value =
                            Resource.success(Pair(isPremiumUnlocked, it ?: SearchResult.empty()))
                    }
            } catch (e: Exception) {
                _searchResults.value = Resource.error(e)
            }
        }
    }

    fun onSuggestionSelected(suggestion: String) {
        suggestionSelected.postValue(suggestion)
    }

    private fun requestNewSuggestion(query: String) {
        suggestionJob?.cancel()
        suggestionJob = launch(Dispatchers.IO) {
            try {
                suggestionsLiveData.postValue(Resource.loading())
                muc.getSearchSuggestions(query).collect {
                    suggestionsLiveData.postValue(Resource.success(it))
                }
            } catch (e: java.lang.Exception) {
                // Rethrowing stops a cancellation caused by a newer query from being posted as an
                // error.
                if (e is CancellationException) throw e
                suggestionsLiveData.postValue(Resource.error(e))
            }
        }
    }
}
