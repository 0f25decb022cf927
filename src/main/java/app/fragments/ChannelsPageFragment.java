/*
 * Holds one page of channel results (a type name, page info and a list of channels) as immutable
 * value objects, and converts them to and from a field-by-field form through n_2 marshallers and
 * m_2 mappers. Reading starts in ChannelsPageFragmentMapper, which takes the top-level values in
 * FIELDS order and hands the page info and each list entry to PageInfoMapper and ChannelMapper;
 * those in turn delegate to the fragment-holder mappers. marshaller() walks the same tree back out
 * in the same order. Every class caches its hash code and string form on first use, computed from
 * its final fields.
 */
package app.fragments;

import h1.m_2;
import h1.n_2;
import h1.o_2;
import h1.p_2;
import h1.r_2;

import java.util.Collections;
import java.util.List;

public class ChannelsPageFragment {
    /**
     * Field descriptors addressed by position: index 0 is the type name, 1 the page info, 2 the
     * channel list. The mapper and the marshaller both use these indexes, so reordering the array
     * changes which value goes under which name. The factory on each entry pairs with the calls on
     * that index: g with writer.c and reader.c, f with writer.e and reader.f, e with writer.g and
     * reader.e.
     */
    static final f1.n_2[] FIELDS = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.f("pageInfo", "pageInfo", null, false, Collections.emptyList()), f1.n_2.e("channels", "channels", null, false, Collections.emptyList())};

    final String typename;
    final PageInfo pageInfo;
    final List<Channel> channels;

    /**
     * Built on the first toString call and returned as is afterwards.
     */
    private volatile transient String toStringCache;

    /**
     * The hash is cached with a separate flag rather than a zero sentinel, because a computed hash
     * can itself be 0.
     */
    private volatile transient int hashCodeCache;
    private volatile transient boolean hashCodeComputed;

    public ChannelsPageFragment(String typename, PageInfo pageInfo, List<Channel> channels) {
        // Each argument goes through r_2.b with a message naming the field, and the stored value
        // is whatever that call returns.
        this.typename = r_2.b(typename, "__typename == null");
        this.pageInfo = r_2.b(pageInfo, "pageInfo == null");
        this.channels = r_2.b(channels, "channels == null");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChannelsPageFragment) {
            ChannelsPageFragment that = (ChannelsPageFragment) o;
            // Compares the same three fields that hashCode mixes, so equal objects get equal
            // hashes.
            return this.typename.equals(that.typename) && this.pageInfo.equals(that.pageInfo) && this.channels.equals(that.channels);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            // Mixes each field in turn: multiply by 1000003, then XOR the field's hash, with int
            // overflow wrapping. With field hashes a, b and c the result is ((((1000003 ^ a) *
            // 1000003) ^ b) * 1000003) ^ c.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= pageInfo.hashCode();
            h *= 1000003;
            h ^= channels.hashCode();
            // The cache is written before the volatile flag, so a thread that sees the flag as
            // true also sees the stored hash. Swapping these two lines would let another thread
            // return the default 0.
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    @Override
    public String toString() {
        if (toStringCache == null) {
            // The text embeds the toString of pageInfo and of every channel, so it nests and grows
            // with the page size.
            toStringCache = "ChannelsPageFragment{" + "__typename=" + typename + ", " + "pageInfo=" + pageInfo + ", " + "channels=" + channels + "}";
        }
        return toStringCache;
    }

    /**
     * Returns the stored list as held; no copy is made here.
     */
    public List<Channel> getChannels() {
        return channels;
    }

    /**
     * Writes the type name, then the page info through PageInfo's own marshaller, then the channel
     * list, in FIELDS index order. Each call creates a new writer callback.
     */
    public n_2 marshaller() {
        return new n_2() {
            @Override
            public void a(p_2 writer) {
                writer.c(FIELDS[0], typename);
                writer.e(FIELDS[1], pageInfo.marshaller());
                // The list callback receives the raw list and writes each channel by passing that
                // channel's marshaller to the item writer, once per element in list order. The
                // unchecked cast relies on items being the channels list passed here.
                writer.g(FIELDS[2], channels, new p_2.b_2() {
                    @Override
                    public void a(List items, p_2.a_2 listItemWriter) {
                        for (final Channel channels : (List<Channel>) items) {
                            listItemWriter.b(channels.marshaller());
                        }
                    }
                });
            }
        };
    }

    /**
     * Page-info node: its type name plus a fragment holder whose data is written and read at the
     * same level, not under a separate field.
     */
    public static class PageInfo {
        /**
         * Index 0, the type name descriptor, is the one used by this class's marshaller and by
         * PageInfoMapper.
         */
        static final f1.n_2[] FIELDS = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;
        private final PageInfoFragments fragments;

        private volatile transient String toStringCache;

        private volatile transient int hashCodeCache;
        private volatile transient boolean hashCodeComputed;

        public PageInfo(String typename, PageInfoFragments fragments) {
            this.typename = r_2.b(typename, "__typename == null");
            this.fragments = r_2.b(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo) {
                PageInfo that = (PageInfo) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "PageInfo{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
            }
            return toStringCache;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.c(FIELDS[0], typename);
                    // The holder writes into the same writer straight after the type name, so its
                    // fields land beside __typename instead of under their own key.
                    fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * Wrapper around a single PageInfoFragment; equality, hash and text all depend on that one
         * value.
         */
        public static class PageInfoFragments {
            final PageInfoFragment pageInfoFragment;

            private volatile transient String toStringCache;

            private volatile transient int hashCodeCache;
            private volatile transient boolean hashCodeComputed;

            public PageInfoFragments(PageInfoFragment pageInfoFragment) {
                this.pageInfoFragment = r_2.b(pageInfoFragment, "pageInfoFragment == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PageInfoFragments) {
                    PageInfoFragments that = (PageInfoFragments) o;
                    return this.pageInfoFragment.equals(that.pageInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With a single field the hash is 1000003 ^ pageInfoFragment.hashCode(); a
                    // fragment hashing to 0 gives 1000003.
                    h ^= pageInfoFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    // The text starts with Fragments{ rather than the class name, so look for that
                    // prefix in printed output.
                    toStringCache = "Fragments{" + "pageInfoFragment=" + pageInfoFragment + "}";
                }
                return toStringCache;
            }

            public n_2 marshaller() {
                return new n_2() {
                    @Override
                    public void a(p_2 writer) {
                        // Hands the fragment's marshaller to writer.f with no field descriptor,
                        // unlike the named writes in the enclosing classes.
                        writer.f(pageInfoFragment.marshaller());
                    }
                };
            }

            /**
             * Builds the holder by passing FIELDS[0] and a callback to reader.g. The callback runs
             * the shared PageInfoFragmentMapper on the reader it is handed, and whatever reader.g
             * returns goes to the constructor.
             */
            public static final class PageInfoFragmentsMapper implements m_2<PageInfoFragments> {
                /**
                 * A descriptor made with n_2.c on __typename, used only as the key given to
                 * reader.g.
                 */
                static final f1.n_2[] FIELDS = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

                /**
                 * One instance per holder mapper, reused on every call.
                 */
                final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentMapper = new PageInfoFragment.PageInfoFragmentMapper();

                @Override
                public PageInfoFragments a(o_2 reader) {
                    final PageInfoFragment pageInfoFragment = reader.g(FIELDS[0], new o_2.c_2<PageInfoFragment>() {
                        @Override
                        public PageInfoFragment a(o_2 reader) {
                            return pageInfoFragmentMapper.a(reader);
                        }
                    });
                    return new PageInfoFragments(pageInfoFragment);
                }
            }
        }

        /**
         * Reads the type name, then runs the fragments mapper on the same reader. This mirrors
         * marshaller's order: type name first, fragment data after.
         */
        public static final class PageInfoMapper implements m_2<PageInfo> {
            final PageInfoFragments.PageInfoFragmentsMapper fragmentsMapper = new PageInfoFragments.PageInfoFragmentsMapper();

            @Override
            public PageInfo a(o_2 reader) {
                final String typename = reader.c(FIELDS[0]);
                final PageInfoFragments fragments = fragmentsMapper.a(reader);
                return new PageInfo(typename, fragments);
            }
        }
    }

    /**
     * Channel node with the same shape as PageInfo: a type name plus a fragment holder, exposed
     * here through getFragments.
     */
    public static class Channel {
        static final f1.n_2[] FIELDS = {f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList()), f1.n_2.g("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;
        private final ChannelFragments fragments;

        private volatile transient String toStringCache;

        private volatile transient int hashCodeCache;
        private volatile transient boolean hashCodeComputed;

        public Channel(String typename, ChannelFragments fragments) {
            this.typename = r_2.b(typename, "__typename == null");
            this.fragments = r_2.b(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Channel) {
                Channel that = (Channel) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Channel{" + "__typename=" + typename + ", " + "fragments=" + fragments + "}";
            }
            return toStringCache;
        }

        public ChannelFragments getFragments() {
            return fragments;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    // Same inline pattern as PageInfo: the type name, then the holder's fields
                    // written into the same writer.
                    writer.c(FIELDS[0], typename);
                    fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * Wraps a single ChannelFragment, which callers reach through getChannelFragment.
         */
        public static class ChannelFragments {
            final ChannelFragment channelFragment;

            private volatile transient String toStringCache;

            private volatile transient int hashCodeCache;
            private volatile transient boolean hashCodeComputed;

            public ChannelFragments(ChannelFragment channelFragment) {
                this.channelFragment = r_2.b(channelFragment, "channelFragment == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ChannelFragments) {
                    ChannelFragments that = (ChannelFragments) o;
                    return this.channelFragment.equals(that.channelFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= channelFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    // As in PageInfoFragments, the prefix is Fragments{ rather than the class
                    // name.
                    toStringCache = "Fragments{" + "channelFragment=" + channelFragment + "}";
                }
                return toStringCache;
            }

            public ChannelFragment getChannelFragment() {
                return channelFragment;
            }

            public n_2 marshaller() {
                return new n_2() {
                    @Override
                    public void a(p_2 writer) {
                        writer.f(channelFragment.marshaller());
                    }
                };
            }

            /**
             * Same pattern as PageInfoFragmentsMapper: FIELDS[0] and a callback that runs the
             * shared ChannelFragmentMapper go to reader.g.
             */
            public static final class ChannelFragmentsMapper implements m_2<ChannelFragments> {
                static final f1.n_2[] FIELDS = {f1.n_2.c("__typename", "__typename", Collections.emptyList())};

                final ChannelFragment.ChannelFragmentMapper channelFragmentMapper = new ChannelFragment.ChannelFragmentMapper();

                @Override
                public ChannelFragments a(o_2 reader) {
                    final ChannelFragment channelFragment = reader.g(FIELDS[0], new o_2.c_2<ChannelFragment>() {
                        @Override
                        public ChannelFragment a(o_2 reader) {
                            return channelFragmentMapper.a(reader);
                        }
                    });
                    return new ChannelFragments(channelFragment);
                }
            }
        }

        /**
         * Reads the type name first, then the holder from the same reader. FIELDS here resolves to
         * Channel.FIELDS.
         */
        public static final class ChannelMapper implements m_2<Channel> {
            final ChannelFragments.ChannelFragmentsMapper fragmentsMapper = new ChannelFragments.ChannelFragmentsMapper();

            @Override
            public Channel a(o_2 reader) {
                final String typename = reader.c(FIELDS[0]);
                final ChannelFragments fragments = fragmentsMapper.a(reader);
                return new Channel(typename, fragments);
            }
        }
    }

    /**
     * Top-level mapper. It holds one PageInfoMapper and one ChannelMapper and reuses them for
     * every read.
     */
    public static final class ChannelsPageFragmentMapper implements m_2<ChannelsPageFragment> {
        final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

        final Channel.ChannelMapper channelMapper = new Channel.ChannelMapper();

        @Override
        public ChannelsPageFragment a(o_2 reader) {
            // Reads in FIELDS index order, matching marshaller: type name, then page info, then
            // channels.
            final String typename = reader.c(FIELDS[0]);
            // Page info comes through reader.f with a callback that hands the nested reader to
            // pageInfoMapper.
            final PageInfo pageInfo = reader.f(FIELDS[1], new o_2.c_2<PageInfo>() {
                @Override
                public PageInfo a(o_2 reader) {
                    return pageInfoMapper.a(reader);
                }
            });
            // The list callback runs once per element. Each run wraps the item reader in another
            // callback that calls channelMapper, so every channel is built by the same
            // ChannelMapper.
            final List<Channel> channels = reader.e(FIELDS[2], new o_2.b_2<Channel>() {
                @Override
                public Channel a(o_2.a_2 listItemReader) {
                    return listItemReader.a(new o_2.c_2<Channel>() {
                        @Override
                        public Channel a(o_2 reader) {
                            return channelMapper.a(reader);
                        }
                    });
                }
            });
            // All three values go through the constructor's r_2.b calls, the same path as direct
            // construction.
            return new ChannelsPageFragment(typename, pageInfo, channels);
        }
    }
}
