// SDK-internal code that R8 merged into com.norsazo.persistance.repository.ComparatorAdapter (an app
// Comparator dispatcher): Firebase Crashlytics report-file name comparator (CrashlyticsReportPersistence) and
// OkHttp's CipherSuite.ORDER_BY_NAME comparator (skips the "TLS_"/"SSL_" prefix). The SDKs run this themselves;
// it is kept here, out of the build, because the served SDKs don't make these types public.

// imports used only by the moved code
import java.io.File;
import java.nio.charset.Charset;

// compare(Object, Object), case 2 (Crashlytics report persistence file-name comparator)
            case 2:
                File file1 = (File) left;
                File file2 = (File) right;
                Charset charset = com.google.firebase.crashlytics.internal.persistence.b_2.e;
                String name = file1.getName();
                int prefixLength = com.google.firebase.crashlytics.internal.persistence.b_2.f;
                return name.substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));

// compare(Object, Object), default case body (OkHttp CipherSuite.ORDER_BY_NAME); "return 0;" left in its place
                String first = (String) left;
                String second = (String) right;
                ComparatorAdapter orderByName = okhttp3.g.b;
                int min = Math.min(first.length(), second.length());
                // The first four characters are skipped
                int index = 4;
                while (index < min) {
                    char firstChar = first.charAt(index);
                    char secondChar = second.charAt(index);
                    if (firstChar == secondChar) {
                        index++;
                        continue;
                    }
                    if (firstChar >= secondChar) {
                        return 1;
                    }
                    return -1;
                }
                int firstLength = first.length();
                int secondLength = second.length();
                if (firstLength == secondLength) {
                    return 0;
                }
                if (firstLength >= secondLength) {
                    return 1;
                }
                return -1;
