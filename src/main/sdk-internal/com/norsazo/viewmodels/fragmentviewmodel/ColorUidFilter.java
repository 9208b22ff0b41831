// SDK-internal code that R8 merged into com.norsazo.viewmodels.fragmentviewmodel.ColorUidFilter: the Facebook
// SDK's FeatureManager callback that, when the error-report feature is on, writes an instrument ErrorReportData
// file (InstrumentUtility.writeFile). Facebook runs this itself; it is kept here, out of the build, because
// facebook-core doesn't make these types/members public.

// import used only by the moved code
import com.facebook.FacebookException;

// implements entry of ColorUidFilter (Facebook FeatureManager.Callback)
com.facebook.internal.l.a_2

// method e(boolean) (Facebook error-report FeatureManager callback)
    @Override
    public final void e(boolean dialogShowResult) {
        String str = this.label;
        int i = FacebookException.a_5;
        if (dialogShowResult) {
            try {
                com.facebook.internal.instrument.errorreport.a_2 errorReport =
                        new com.facebook.internal.instrument.errorreport.a_2(str);
                if (errorReport.b != null && errorReport.c != null) {
                    androidx.appcompat.b_2.n0(errorReport.a, errorReport.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }
