// Stand-in for the adapter library's data-binding mapper (not served with it): like the base
// adapters' mapper, it maps no layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
