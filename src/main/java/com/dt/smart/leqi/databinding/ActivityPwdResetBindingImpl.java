/*
 * Connects a PwdResetVM to the reset views in both directions. pwdLabel and confirmPwdLabel fill
 * the two EditTexts, and submitEnable turns the Button on or off. Text typed into either EditText
 * is written back into the matching LiveData. setVm, invalidateAll and onFieldChange record
 * changes as bits in mDirtyFlags and call requestRebind, which schedules executeBindings. That
 * pass takes and clears the bits under a lock and refreshes only the views those bits cover. Reads
 * and writes of mDirtyFlags are guarded by synchronized(this).
 */
package com.dt.smart.leqi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.ui.login.pwd.reset.PwdResetVM;

public class ActivityPwdResetBindingImpl extends ActivityPwdResetBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps the two CheckBoxes, which carry no binding expression, to slots 4 and 5 by view id; slots
   * 0 to 3 are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pwd_hidden, 4);
    sViewsWithIds.put(R.id.confirm_pwd_hidden, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPwdResetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root LinearLayout, 1 pwd, 2 confirmPwd, 3 confirmRevisePwd, 4 pwdHidden, 5
    // confirmPwdHidden, as the casts in the next constructor read them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPwdResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
      , (android.widget.EditText) bindings[2]
      , (android.widget.CheckBox) bindings[5]
      , (android.widget.Button) bindings[3]
      , (android.widget.EditText) bindings[1]
      , (android.widget.CheckBox) bindings[4]
      );
    // Clears the tags used to find views 0 to 3 so those tags are free for other use; the
    // CheckBoxes were found by id and keep theirs.
    this.confirmPwd.setTag(null);
    this.confirmRevisePwd.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pwd.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so the next
        // pass reads all three LiveData and also installs the text watchers, which only this bit
        // triggers.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2, the same id setVm reports through notifyPropertyChanged, is accepted; any other
    // id returns false and changes nothing.
    if (2 == variableId) {
      setVm((PwdResetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable PwdResetVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 marks a new model and is part of masks 0x19, 0x1a and 0x1c, so all three LiveData are
      // re-read and re-registered against the new model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 pwdLabel, 1
    // confirmPwdLabel, 2 submitEnable. Each handler sets bit 0x1, 0x2 or 0x4 and returns true so
    // that ViewDataBinding requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmPwdLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmConfirmPwdLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmSubmitEnable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPwdLabel(MutableLiveData<java.lang.String> VmPwdLabel, int fieldId) {
    // fieldId 0 is what a LiveData value change reports; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmConfirmPwdLabel(MutableLiveData<java.lang.String> VmConfirmPwdLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSubmitEnable(MediatorLiveData<java.lang.Boolean> VmSubmitEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmPwdLabelGet = null;
    java.lang.String vmConfirmPwdLabelGet = null;
    boolean vmSubmitEnableGetValue = false;
    com.dt.smart.leqi.ui.login.pwd.reset.PwdResetVM vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmPwdLabel = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirmPwdLabel = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmSubmitEnable = null;
    java.lang.Boolean vmSubmitEnableGet = null;

    // 0x1f matches any of the five bits. Within it, 0x19 = 0x10|0x8|0x1 covers pwdLabel, 0x1a
    // covers confirmPwdLabel and 0x1c covers submitEnable. For example, a change to
    // confirmPwdLabel alone (0x2) reads only that LiveData.
    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.pwdLabel
                    vmPwdLabel = vm.getPwdLabel();
                }
                // Registration happens even when vm is null; registering null drops the observer
                // on the previous model's LiveData.
                updateLiveDataRegistration(0, vmPwdLabel);


                if (vmPwdLabel != null) {
                    // read vm.pwdLabel.getValue()
                    vmPwdLabelGet = vmPwdLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.confirmPwdLabel
                    vmConfirmPwdLabel = vm.getConfirmPwdLabel();
                }
                updateLiveDataRegistration(1, vmConfirmPwdLabel);


                if (vmConfirmPwdLabel != null) {
                    // read vm.confirmPwdLabel.getValue()
                    vmConfirmPwdLabelGet = vmConfirmPwdLabel.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.submitEnable
                    vmSubmitEnable = vm.getSubmitEnable();
                }
                updateLiveDataRegistration(2, vmSubmitEnable);


                if (vmSubmitEnable != null) {
                    // read vm.submitEnable.getValue()
                    vmSubmitEnableGet = vmSubmitEnable.getValue();
                }


                // read safeUnbox(vm.submitEnable.getValue())
                vmSubmitEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSubmitEnableGet);
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwd, vmConfirmPwdLabelGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Runs only when bit 0x10 is set. The last argument is the inverse listener, so each text
        // change in either EditText calls that listener's onChange.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.confirmRevisePwd.setEnabled(vmSubmitEnableGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, vmPwdLabelGet);
    }
  }
  /**
   * Copies the typed confirm text into vm.confirmPwdLabel. That setValue comes back through
   * onFieldChange as slot 1, bit 0x2. The rebind's setText leaves the EditText alone when its text
   * already matches, so typing does not loop.
   */
  private InverseBindingListener confirmPwdandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.confirmPwdLabel.getValue()
      //         is vm.confirmPwdLabel.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwd);
      // localize variables for thread safety
      // vm
      com.dt.smart.leqi.ui.login.pwd.reset.PwdResetVM vm = mVm;
      // vm.confirmPwdLabel
      androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirmPwdLabel = null;
      // vm.confirmPwdLabel != null
      boolean vmConfirmPwdLabelJavaLangObjectNull = false;
      // vm != null
      boolean vmJavaLangObjectNull = false;



      // mVm was read once into a local, so a model swapped meanwhile cannot change between the
      // null check and the write; with no model or no LiveData the typed text is dropped.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmConfirmPwdLabel = vm.getConfirmPwdLabel();

        vmConfirmPwdLabelJavaLangObjectNull = (vmConfirmPwdLabel) != (null);
        if (vmConfirmPwdLabelJavaLangObjectNull) {




          vmConfirmPwdLabel.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same round trip for pwd, writing vm.pwdLabel, which returns as slot 0 and bit 0x1.
   */
  private InverseBindingListener pwdandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.pwdLabel.getValue()
      //         is vm.pwdLabel.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
      // localize variables for thread safety
      // vm
      com.dt.smart.leqi.ui.login.pwd.reset.PwdResetVM vm = mVm;
      // vm.pwdLabel
      androidx.lifecycle.MutableLiveData<java.lang.String> vmPwdLabel = null;
      // vm.pwdLabel != null
      boolean vmPwdLabelJavaLangObjectNull = false;
      // vm != null
      boolean vmJavaLangObjectNull = false;



      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {


        vmPwdLabel = vm.getPwdLabel();

        vmPwdLabelJavaLangObjectNull = (vmPwdLabel) != (null);
        if (vmPwdLabelJavaLangObjectNull) {




          vmPwdLabel.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
