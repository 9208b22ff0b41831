// First-commit code whose owner class is not in the tree and that nothing constructs (see README); kept here, out of the build.

// was at lines 70-78 of com/norsazo/utils/ViewUpdateConsumer.java:

                ColoursFragment coloursFragment = (ColoursFragment) obj;
                /**
                 * Cast without a check: a value of another type throws ClassCastException here.
                 */
                List searchResultList = (List) value;
                int requestCode = ColoursFragment.REQUEST_CODE;
                /**
                 * getContext is null once the fragment is detached, so a late result is dropped.
                 */
                if (coloursFragment.getContext() != null) {
                    // The list is kept in colours before it is drawn.
                    coloursFragment.colours = searchResultList;
                    coloursFragment.showColours(searchResultList);
                }
                return;

// was at lines 80-103 of com/norsazo/utils/ViewUpdateConsumer.java:

                final ColourSearchContainerFragment.SearchHandler clickHandler = (ColourSearchContainerFragment.SearchHandler) obj;
                final SearchModel searchModel = (SearchModel) value;
                Fragment colourSearchFragment;
                Bundle bundle;
                /**
                 * The flag is read from the norsazo_configurations preferences on each call,
                 * default false, so a changed setting applies to the next search.
                 */
                final boolean colourSearchFilterEnabled = new SharedPreferenceManager(clickHandler.outer.getActivity(), "norsazo_configurations", 0).getBoolean("colourSearchFilterEnabled", false);
                /**
                 * Both branches build the same fragment and argument key; only the list differs,
                 * the filtered one when the flag is on.
                 */
                if (colourSearchFilterEnabled) {
                    ArrayList<SearchResult> searchResults = searchModel.getAllColorsFilterList();
                    colourSearchFragment = new ColourSearchFragment();
                    bundle = new Bundle();
                    bundle.putParcelableArrayList("searchResults", searchResults);
                    colourSearchFragment.setArguments(bundle);

                } else {
                    ArrayList<SearchResult> searchResults = searchModel.getAllColorsList();
                    colourSearchFragment = new ColourSearchFragment();
                    bundle = new Bundle();
                    bundle.putParcelableArrayList("searchResults", searchResults);
                    colourSearchFragment.setArguments(bundle);
                }
                FragmentTransaction transaction = clickHandler.outer.getChildFragmentManager().beginTransaction();
                /**
                 * replace removes whatever base_container showed, and without addToBackStack Back
                 * doesn't bring earlier results back; commit applies this asynchronously.
                 */
                transaction.replace(R.id.base_container, colourSearchFragment, null);
                transaction.commit();
                break;
