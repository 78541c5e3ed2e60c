// Stand-in for the adapter library's data-binding mapper (not served with it): it maps no layouts.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
