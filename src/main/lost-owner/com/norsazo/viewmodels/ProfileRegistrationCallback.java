// First-commit code whose owner class is not in the tree and that nothing constructs (see README); kept here, out of the build.

// was at lines 30-40 of com/norsazo/viewmodels/ProfileRegistrationCallback.java:
        String userId = viewModel.profileData.userId;
        Bitmap bitmap = ProfileImageLoader.loadProfileImage(FacebookSdk.getApplicationContext(), userId);
        if (bitmap != null) {
            UserProfileFragment fragment = ((UserProfileFragment.ProfileImageHandler) callback).this$0;
            fragment.showProgress(false);
            fragment.binding.profileImage.setImageBitmap(bitmap);
            fragment.binding.editProfileImage.setBackgroundResource(R.drawable.ic_edit_profile_image);
            fragment.updateProfileImage(bitmap);
        } else {
            ((UserProfileFragment.ProfileImageHandler) callback).this$0.updateProfileImage(null);
        }
