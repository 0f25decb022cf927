/*
 * Holds episode behaviour settings: a required type name and four optional values, namely an ads
 * string, an Invitation, a delay in milliseconds and an InvitationAction. The mapper reads them in
 * FIELDS index order and marshaller() writes them back in the same order. On the way out the two
 * enums become their raw strings, and on the way in fromRawValue turns them back into constants.
 */
package app.fragments;

import h1.m_2;
import h1.n_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import java.util.Collections;

import app.catalog.Invitation;
import app.catalog.InvitationAction;

public class EpisodeBehaviourFragment {
    /**
     * Only index 0 has false as its fourth argument, and the type name is the only value the
     * constructor passes through r_2.b; the other four accept null. The Integer delay uses n_2.d,
     * paired with writer.d and reader.d, while the two enums use string descriptors, paired with
     * writer.c and reader.c.
     */
    static final f1.n_2[] FIELDS = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("ads", "ads", null, true, Collections.emptyList()), f1.n_2.g("invitation", "invitation", null, true, Collections.emptyList()), f1.n_2.d("invitationAfterMilliseconds", "invitationAfterMilliseconds", null, true, Collections.emptyList()), f1.n_2.g("invitationAction", "invitationAction", null, true, Collections.emptyList())};

    final String typename;
    final String ads;
    final Invitation invitation;
    final Integer invitationAfterMilliseconds;
    final InvitationAction invitationAction;

    private volatile transient String toStringCache;

    private volatile transient int hashCodeCache;
    private volatile transient boolean hashCodeComputed;

    public EpisodeBehaviourFragment(String typename, String ads, Invitation invitation, Integer invitationAfterMilliseconds, InvitationAction invitationAction) {
        this.typename = r_2.b(typename, "__typename == null");
        this.ads = ads;
        this.invitation = invitation;
        this.invitationAfterMilliseconds = invitationAfterMilliseconds;
        this.invitationAction = invitationAction;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EpisodeBehaviourFragment) {
            EpisodeBehaviourFragment that = (EpisodeBehaviourFragment) o;
            // Each optional field compares null-safely: two nulls match, but a null and a value do
            // not.
            return this.typename.equals(that.typename) && (this.ads == null ? that.ads == null : this.ads.equals(that.ads)) && (this.invitation == null ? that.invitation == null : this.invitation.equals(that.invitation)) && (this.invitationAfterMilliseconds == null ? that.invitationAfterMilliseconds == null : this.invitationAfterMilliseconds.equals(that.invitationAfterMilliseconds)) && (this.invitationAction == null ? that.invitationAction == null : this.invitationAction.equals(that.invitationAction));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            // Null optional fields add 0 to the mix. With all four optional fields null, the
            // result is the type name's contribution carried through four more multiply steps, so
            // it depends on the type name alone.
            h ^= (ads == null) ? 0 : ads.hashCode();
            h *= 1000003;
            h ^= (invitation == null) ? 0 : invitation.hashCode();
            h *= 1000003;
            h ^= (invitationAfterMilliseconds == null) ? 0 : invitationAfterMilliseconds.hashCode();
            h *= 1000003;
            h ^= (invitationAction == null) ? 0 : invitationAction.hashCode();
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        if (toStringCache == null) {
            toStringCache = "EpisodeBehaviourFragment{" + "__typename=" + typename + ", " + "ads=" + ads + ", " + "invitation=" + invitation + ", " + "invitationAfterMilliseconds=" + invitationAfterMilliseconds + ", " + "invitationAction=" + invitationAction + "}";
        }
        return toStringCache;
    }

    public String getAds() {
        return ads;
    }

    public n_2 marshaller() {
        return new n_2() {
            @Override
            public void a(p_2 writer) {
                writer.c(FIELDS[0], typename);
                writer.c(FIELDS[1], ads);
                // Enums are written as their rawValue strings, and a null enum is written as null
                // rather than calling rawValue on it.
                writer.c(FIELDS[2], invitation != null ? invitation.rawValue() : null);
                writer.d(FIELDS[3], invitationAfterMilliseconds);
                writer.c(FIELDS[4], invitationAction != null ? invitationAction.rawValue() : null);
            }
        };
    }

    public static final class EpisodeBehaviourFragmentMapper implements m_2<EpisodeBehaviourFragment> {
        @Override
        public EpisodeBehaviourFragment a(o_2 reader) {
            final String typename = reader.c(FIELDS[0]);
            final String ads = reader.c(FIELDS[1]);
            final Invitation invitation;
            // Each enum is read as a string first. Only a non-null string reaches fromRawValue, so
            // a missing value stays null.
            String invitationStr = reader.c(FIELDS[2]);
            invitation = invitationStr != null ? Invitation.fromRawValue(invitationStr) : null;
            // The delay is read as an Integer and may be null; no range check is applied to it.
            final Integer invitationAfterMilliseconds = reader.d(FIELDS[3]);
            final InvitationAction invitationAction;
            String invitationActionStr = reader.c(FIELDS[4]);
            invitationAction = invitationActionStr != null ? InvitationAction.fromRawValue(invitationActionStr) : null;
            return new EpisodeBehaviourFragment(typename, ads, invitation, invitationAfterMilliseconds, invitationAction);
        }
    }
}
