package com.norsazo.views.fragments.myideas;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.google.gson.reflect.TypeToken;

// Gson type token for deserializing AddAssetsModel.
class MyIdeasFragmentClosure3 extends TypeToken<AddAssetsModel> {}
