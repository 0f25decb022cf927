/*
 * Creates the navigation action that carries a search query to the next destination. The static
 * factory wraps the query in an action object. The navigation library then reads getActionId for
 * the route and getArguments for the Bundle. That Bundle's "query" key is the one
 * SearchFragmentArgs.fromBundle requires. Two actions are equal only when both their query and
 * their action id match.
 */
package app.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import tv.motorsport.mobile.R;

/**
 * Actions from search_suggestion_dest (SearchSuggestionFragment).
 */
public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  @NonNull
  public static ActionSearchSuggestionDestToSearchDest actionSearchSuggestionDestToSearchDest(@NonNull String query) {
    return new ActionSearchSuggestionDestToSearchDest(query);
  }

  public static class ActionSearchSuggestionDestToSearchDest implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchSuggestionDestToSearchDest(@NonNull String query) {
      // @NonNull is not enforced at runtime, so a null from a caller that ignores the annotation
      // is rejected here.
      if (query == null) {
        throw new IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("query", query);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changing the returned Bundle never touches this
      // action's stored query.
      Bundle __result = new Bundle();
      if (arguments.containsKey("query")) {
        String query = (String) arguments.get("query");
        __result.putString("query", query);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id comes from the generated resources and picks the route the navigator follows.
      return R.id.action_search_suggestion_dest_to_search_dest;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQuery() {
      return (String) arguments.get("query");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSearchSuggestionDestToSearchDest that = (ActionSearchSuggestionDestToSearchDest) object;
      if (arguments.containsKey("query") != that.arguments.containsKey("query")) {
        return false;
      }
      if (getQuery() != null ? !getQuery().equals(that.getQuery()) : that.getQuery() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getQuery() != null ? getQuery().hashCode() : 0);
      // For query "a" the result is 31 * 128 + the action id, where 128 = 31 * 1 + 97.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchSuggestionDestToSearchDest(actionId=" + getActionId() + "){" + "query=" + getQuery() + "}";
    }
  }
}
