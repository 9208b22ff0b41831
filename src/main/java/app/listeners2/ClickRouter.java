package app.listeners2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.entity.brands.Products;
import com.norsazo.utils.ProfileImageLoader;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.TooltipFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.products.ProductCompareFragment;
import com.norsazo.views.fragments.products.ProductListFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

// Merged click lambdas of several screens (add-idea tile, sheet close, tooltip finish, compare, profile photo, ...); kind selects the lambda.
public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                // "add idea" tile of the ideas list
                ((IdeaAdapter) target).listener.onIdeaFavouriteChanged(null, true);
                return;
            case 7:
                if (target instanceof MyIdeaBottomSheet) {
                    ((MyIdeaBottomSheet) target).dismiss();
                } else if (target instanceof ColorDetailFragment) {
                    // favourite heart: same add-to-idea flow as the colour detail's other lambda 7
                    new ClickListener(target, 7).onClick(view);
                }
                return;
            case 8:
                ((MainActivity) ((TooltipFragment) target).getActivity()).completeFirstLaunch();
                return;
            case 12: {
                // edit icon of the idea description: put the cursor at the end of the text
                IdeaDetailFragment fragment = (IdeaDetailFragment) target;
                fragment.binding.ideaDetailDescription.requestFocus();
                fragment.binding.ideaDetailDescription.setSelection(fragment.binding.ideaDetailDescription.getEditableText().toString().length());
                return;
            }
            case 14: {
                ProductCompareFragment fragment = (ProductCompareFragment) target;
                Products product = fragment.mProducts.isEmpty() ? null : fragment.mProducts.get(0);
                if (product == null) {
                    fragment.popStack();
                } else {
                    fragment.onProductClicked(product);
                }
                return;
            }
            case 16: {
                // compare bar button: open the comparison of the selected products
                ProductListFragment fragment = (ProductListFragment) target;
                ProductCompareFragment compareFragment = new ProductCompareFragment();
                compareFragment.setArguments(new Bundle());
                ((MainActivity) fragment.getActivity()).showChildFragment(compareFragment, ProductCompareFragment.class.getName());
                return;
            }
            case 17:
                ((StoreFinderFragment) target).dialog.dismissDialog();
                return;
            case 18: {
                // profile photo: photo options once camera and storage may be used, else ask (answer in onRequestPermissionsResult)
                UserProfileFragment fragment = (UserProfileFragment) target;
                String storagePermission = Build.VERSION.SDK_INT < 33
                        ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;
                boolean cameraGranted = ContextCompat.checkSelfPermission(fragment.requireContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                boolean storageGranted = ContextCompat.checkSelfPermission(fragment.requireContext(),
                        storagePermission) == PackageManager.PERMISSION_GRANTED;
                if (cameraGranted && storageGranted) {
                    fragment.showPhotoOptions(fragment.userId == null ? null
                            : ProfileImageLoader.load(fragment.requireContext(), fragment.userId));
                } else {
                    fragment.requestPermissions(new String[]{Manifest.permission.CAMERA, storagePermission}, 101);
                }
                return;
            }
            default:
                // 6: consent error dialog's link to the OneTrust preference centre (OneTrust UI, not handled here)
                return;
        }
    }
}
