/*
 * Maps the wire labels of carousel orderings to enum constants and back, turning any label it does
 * not know into $UNKNOWN instead of failing.
 */
package app.catalog;

public enum CarouselOrder {
  TOP("top"),
  RECENTLYADDED("recentlyAdded"),
  LIVENOW("liveNow"),
  UPCOMINGLIVEEVENTS("upcomingLiveEvents"),
  RECENTLIVEEVENTS("recentLiveEvents"),
  LATESTCLASSICRACES("latestClassicRaces"),
  EDITORPICKS("editorPicks"),
  FEED("feed"),
  FEATUREDPROGRAMS("featuredPrograms"),
  FEATUREDCHANNELS("featuredChannels"),
  LATESTINPROGRAM("latestInProgram"),
  LATESTINCHANNEL("latestInChannel"),
  $UNKNOWN("$UNKNOWN");

  private final String label;

  private CarouselOrder(String label) {
    this.label = label;
  }

  /**
   * Exact, case-sensitive match by linear scan: "liveNow" gives LIVENOW, while "LIVENOW" or null
   * fall through to $UNKNOWN.
   */
  public static CarouselOrder safeValueOf(String input) {
    for (CarouselOrder value : CarouselOrder.values()) {
      if (value.label.equals(input)) {
        return value;
      }
    }

    return $UNKNOWN;
  }

  public String rawValue() {
    return label;
  }
}
