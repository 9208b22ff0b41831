// First-commit code whose owner class is not in the tree and that nothing constructs (see README); kept here, out of the build.

// was at lines 141-144 of androidx/room/a0.java:
		ColoursFragment fragment = (ColoursFragment) this.target;
		if (fragment.pendingItems.peek() != null) {
			fragment.showNextPending();
		}
