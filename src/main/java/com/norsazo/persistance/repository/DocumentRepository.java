/*
 * Stores and reads brand documents through DocumentDao, with a shared instance created lazily by
 * getInstance. Inserts renumber documents 1..n before writing, reads select by product and
 * document category, and clearBrandsDocuments empties the table through deleteAll.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Document;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.DocumentDao;

import io.reactivex.Observable;

import java.util.List;

public class DocumentRepository {

    private BrandsDatabase database;
    private DocumentDao documentDao;

    private static DocumentRepository documentRepository;

    public DocumentRepository(Context application) {
        database = BrandsDatabase.getInstance(application);
        documentDao = database.getDocumentDao();
    }

    /**
     * Public static method to make available an instance of this class.
     */
    public static DocumentRepository getInstance(Context context) {
        // Built on the first call only; contexts passed later are ignored.
        if (documentRepository == null) {
            documentRepository = new DocumentRepository(context);
        }
        return documentRepository;
    }

    public void insertBrandsDocumentsData(List<Document> documentList) {
        // Assigns ids by 1-based list position, e.g. a three-item list gets 1, 2 and 3, replacing
        // any incoming ids and mutating the caller's objects.
        for (int i = 0; i < documentList.size(); i++)
            documentList.get(i).setDocumentId(i + 1);
        documentDao.insert(documentList);
    }

    public Observable<List<Document>> getAllDocuments(int productId, int documentCategoryId) {
        return documentDao.getAllDocumentsForProduct(productId, documentCategoryId);
    }

    public Observable<List<Document>> getAllPictogramsList(int productId, int documentCategoryId) {
        return documentDao.getAllPictosForProduct(productId, documentCategoryId);
    }

    public void clearBrandsDocuments() {
        documentDao.deleteAll();
    }
}
