// First-commit code whose owner class is not in the tree and that nothing constructs (see README); kept here, out of the build.

// was at lines 38-46 of com/norsazo/adapters/ItemClickListener.java:
                ColoursFragment coloursFragment = (ColoursFragment) target;
                int position3 = this.position;
                Animation animation = AnimationUtils
                        .loadAnimation(coloursFragment.getContext(), R.anim
                                .all_colors_zoom_anim);
                animation.setAnimationListener(new AnimationEndListener(new
                                                                                ColourZoomAction(coloursFragment,
                                                                                position3)));
                view.startAnimation(animation);
