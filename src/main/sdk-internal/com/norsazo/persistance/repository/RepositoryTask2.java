// SDK-internal code that R8 merged into com.norsazo.persistance.repository.RepositoryTask2 (an app Callable
// dispatcher): Firebase In-App Messaging ProtoStorageClient.read, which parses a cached protobuf file. The SDK
// runs this itself; it is kept here, out of the build, because firebase-inappmessaging is not served and its
// types are internal.

// imports used only by the moved code
import com.google.firebase.inappmessaging.internal.f0;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.a_2;
import com.google.protobuf.u0;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

// call(), default case body (FIAM ProtoStorageClient.read); "return null;" left in its place
                f0 storageClient = (f0) this.owner;
                u0 parser = (u0) this.payload;

                a_2 result;
                synchronized (storageClient) {
                    try (FileInputStream fileInputStream = storageClient.a.openFileInput(storageClient.b)) {
                        result = (a_2) parser.b(fileInputStream);
                    } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                        // A missing or corrupt cache file is not fatal
                        androidx.constraintlayout.core.widgets.b_2.q("Recoverable exception while reading cache: "
                                + e.getMessage());
                        result = null;
                    }
                }
                return result;
