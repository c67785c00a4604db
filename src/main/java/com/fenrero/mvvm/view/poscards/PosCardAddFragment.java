/*
 * Lets the user fill in a card form for a brand chosen elsewhere and submits it through the
 * activity-scoped AppViewModel. Two LiveData streams drive it. The selected brand's form
 * definition is loaded into the PosCardFormView by setBrand. onNewPosCard turns the newly created
 * card into either an immediate continue event or a message dialog that continues afterwards. The
 * continue button sends the validated form values with the brand id. The form asks for camera
 * access through actionWithPermission and receives this fragment's resume and pause calls.
 */
package com.fenrero.mvvm.view.poscards;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentPosCardAddBinding;
import com.fenrero.helper.components.PermissionBaseFragment;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.PosCardFormView;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.PosCardBrand;
import com.fenrero.mvvm.model.PosCardCreate;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PosCardAddFragment extends PermissionBaseFragment {
    private FragmentPosCardAddBinding binding = null;
    private AppViewModel appViewModel;
    /**
     * Last brand delivered by the LiveData, possibly null; submitting does nothing until a
     * non-null brand has arrived.
     */
    private PosCardBrand brand;

    public static PosCardAddFragment newInstance() {
        return new PosCardAddFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pos_card_add, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        initUI();

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // the latest values are delivered again to a new view.
        appViewModel.liveData.getPosCardSelectedBrandLiveData().observe(getViewLifecycleOwner(), this::setBrand);
        appViewModel.liveData.getNewPosCardLiveData().observe(getViewLifecycleOwner(), this::onNewPosCard);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The form view gets the lifecycle calls directly, paired here in onResume and onPause.
        binding.form.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();

        binding.form.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.pos_card_add_title);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    private void initUI() {
        binding.form.setListener(new PosCardFormView.PosCardFormListener() {
            @Override
            public boolean onFormIsCameraPermissionGranted() {
                // The form asks through this listener, and the request path below calls
                // onCameraPermissionGranted only after CAMERA is granted.
                return isPermissionGranted(Manifest.permission.CAMERA);
            }

            @Override
            public void onFormRequestCameraPermission() {
                actionWithPermission(Manifest.permission.CAMERA, new PermissionListener() {
                    @Override
                    public void onDenied(String permission, boolean neverAskAgain) {
                        // Only a permanent denial shows the denied-forever dialog; a plain denial
                        // does nothing here.
                        if (neverAskAgain) {
                            showPermissoinDeniedForeverDialog(
                                    R.string.pos_card_form_scan_permission_denied_forever_title,
                                    R.string.pos_card_form_scan_permission_denied_forever_msg);
                        }
                    }

                    @Override
                    public void onShowRationale(@NonNull List<String> permissions, @NonNull RationaleDialog rationale) {
                        rationale.show(getString(R.string.pos_card_form_scan_permission_rationale_title),
                                getString(R.string.pos_card_form_scan_permission_rationale_msg));
                    }

                    @Override
                    public void onGranted(String permission) {
                        binding.form.onCameraPermissionGranted();
                    }
                });
            }
        });

        binding.continueBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // validate returns null for an invalid form; that and a missing brand both make
                // the click a no-op.
                List<PosCardCreate.PosCardCreateValue> values = binding.form.validate();
                if (null == values) {
                    return;
                }

                if (brand == null) {
                    return;
                }

                // The request carries only the brand id and the validated field values.
                PosCardCreate posCard = new PosCardCreate();
                posCard.setPosCardBrand(brand.getId());
                posCard.setForm(values);

                appViewModel.event.onPosCardAdd(posCard);
            }
        });
    }

    /**
     * The brand is stored even when null, so a later null clears what the continue button uses,
     * but only a non-null brand rebuilds the form. The header is hidden each time through
     * setHeader(null), and the scroll view is passed to the form.
     */
    private void setBrand(PosCardBrand posCardBrand) {
        brand = posCardBrand;
        if (null == brand) {
            return;
        }

        setHeader(null);
        binding.form.setForm(brand.getForm(), binding.scroll);
    }

    /**
     * With a brand, shows its logo, name and colours. Any pending image load into the logo view is
     * cancelled before the new one starts. A colour that Utils.parseHexColor returns as null falls
     * back to the card_primary_background or text_primary resource colour.
     */
    private void setHeader(PosCardBrand brand) {
        if (null == brand) {
            binding.header.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.header.getRoot().setVisibility(View.VISIBLE);

        Picasso picasso = Picasso.get();
        picasso.cancelRequest(binding.header.cardLogo);
        picasso.load(brand.getIconUrl())
                .into(binding.header.cardLogo);

        binding.header.cardText.setText(brand.getName());
        binding.header.cardMsg.setVisibility(View.GONE);

        Integer cardBgColor = Utils.parseHexColor(brand.getBackgroundColorHex());
        if (cardBgColor == null) {
            cardBgColor = context.getColor(R.color.card_primary_background);
        }
        binding.header.cardLayout.setCardBackgroundColor(cardBgColor);

        Integer cardTextColor = Utils.parseHexColor(brand.getTextColorHex());
        if (cardTextColor == null) {
            cardTextColor = context.getColor(R.color.text_primary);
        }
        binding.header.cardText.setTextColor(cardTextColor);
        binding.header.cardMsg.setTextColor(cardTextColor);
    }

    private void onNewPosCard(PosCard posCard) {
        if (null == posCard) {
            return;
        }

        // Consumed first, so the same created card is not handled again when the LiveData
        // redelivers it, for example to a recreated view.
        appViewModel.event.onNewPosCardLiveDataConsume();

        // Trimming only decides whether there is a message. A null or whitespace-only message
        // skips the dialog; a real one is shown untrimmed and continues when the dialog's callback
        // runs.
        String msg = (posCard.getMessage() != null) ? posCard.getMessage().trim() : "";
        if (TextUtils.isEmpty(msg)) {
            appViewModel.event.onPosCardAddedContinue();
        } else {
            DialogUtils.showDialog(context, getString(R.string.pos_card_added_title), posCard.getMessage(), false, () -> appViewModel.event.onPosCardAddedContinue());
        }
    }
}
