/*
 * Talks to a remote message service over HTTP. Each operation reads the user's identity from
 * SessionManager, fills a form body, and resolves the endpoint URL through Localizer from the
 * production hosts and a MessageEndpoints entry. It then executes the POST with HttpClient and
 * turns the reply into a JSONObject with JsonProcessor. The write operations (delete, mark read,
 * mark unread) only pass that JSON to ErrorHandler.validate, while the read operations hand it to
 * one of three mappers to get messages or an unread count. The two page methods share
 * fetchMessages and wrap its list in a DataHolder, and attachment bytes come from RemoteFetcher
 * instead of HttpClient.
 */
package com.dorvibex.netcash.files.local;

import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.config.ServerEndpoints;
import com.dorvibex.netcash.endpoints.MessageEndpoints;
import com.dorvibex.netcash.api.exceptions.NetworkFailureException;
import com.dorvibex.netcash.api.exceptions.TimeoutException;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.core.remote.RemoteFetcher;
import com.dorvibex.netcash.mapping.ErrorHandler;
import com.dorvibex.netcash.messages.mapper.MessageDataSource;
import com.dorvibex.netcash.messages.mapper.MessageListMapper;
import com.dorvibex.netcash.messages.mapper.MessageOrListMapper;
import com.dorvibex.netcash.messages.mapper.UnreadCountMapper;
import com.dorvibex.netcash.domain.entities.message.Message;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.http.request.RequestBuilder;
import app.net.client.HttpClient;
import app.net.builder.FormBuilder;
import app.net.builder.Request;
import app.net.builder.RequestBody;
import app.net.response.Response;
import app.i18n.Localizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only collaborators fixed at construction, with no per-request state, so session values are
 * read again on every call.
 */
public class MessageRepositoryImpl implements FileLocalDataSource {

  private final JsonProcessor responseReader;
  private final ErrorHandler errorHandler;
  private final HttpClient httpClient;
  private final Localizer converter;
  private final RemoteFetcher fileDownloader;
  private final MessageListMapper messageListMapper;
  private final SessionManager userSession;
  private final MessageOrListMapper messageMapper;
  private final UnreadCountMapper countMapper;

  /**
   * Only assigns fields; no session lookup or network request happens until one of the operations
   * is called.
   */
  @Inject
  public MessageRepositoryImpl(HttpClient httpClient, Localizer converter,
          RemoteFetcher fileDownloader, JsonProcessor responseReader,
          ErrorHandler errorHandler, MessageListMapper messageListMapper,
          MessageOrListMapper messageMapper, UnreadCountMapper countMapper,
          MessageDataSource dataSettings, SessionManager userSession, LoginDelegate config) {

    this.httpClient = httpClient;
    this.converter = converter;
    this.fileDownloader = fileDownloader;
    this.responseReader = responseReader;
    this.errorHandler = errorHandler;
    this.messageListMapper = messageListMapper;
    this.messageMapper = messageMapper;
    this.countMapper = countMapper;
    this.userSession = userSession;
  }


  @Override
  public void deleteFiles(List<Integer> ids) throws UnsupportedTypeException {
    // Ids are sent as a comma-separated list
    StringBuilder idString = new StringBuilder();
    // With ids [3, 8, 15] the loop produces "3,8,15"; a null or empty list leaves the string
    // empty, and the request is still sent with an empty idsMensajes value.
    if (ids != null && ids.size() > 0) {
      idString.append(ids.get(0));
      for (int i=1;i< ids.size();i++){
        idString.append(",").append(ids.get(i));
      }
    }
    // Identity comes from the last logged user name and reference held by SessionManager, read
    // fresh for this request.
    String username = userSession.getLastLoggedUserName();
    String companyApp = userSession.getLastLoggedReference();

    // Localizer combines the production host list with the deleteMessage path to form the target
    // URL.
    String uri = converter.localizeMessage(ServerEndpoints.productionHosts, MessageEndpoints.deleteMessage);
    FormBuilder formBuilder = new FormBuilder();
    formBuilder.add("codServicio", "01");
    formBuilder.add("codUsuario",username);
    formBuilder.add("codReferencia", companyApp);
    formBuilder.add("idsMensajes", idString.toString());
    formBuilder.add("eliminado", "true");
    RequestBody body = formBuilder.build();


    RequestBuilder requestBuilder = new RequestBuilder(uri);
    requestBuilder.post();
    requestBuilder.setFormBody(body);
    Request request = requestBuilder.build();
    // Success is judged only by ErrorHandler.validate on the parsed reply; the method returns
    // nothing to the caller.
    try {
      Response response = httpClient.execute(request);
      JSONObject jsonFileObject = responseReader.process(response);
      errorHandler.validate(jsonFileObject);
    } catch (IOException e) {
      throw new UnsupportedTypeException();
    } catch (TimeoutException e) {
      throw new UnsupportedTypeException();
    } catch (NetworkFailureException e) {
      throw new UnsupportedTypeException();
    } catch (JSONException e) {
      throw new UnsupportedTypeException();
    }
  }

  @Override
  public DataHolder<Message> getPendingFilesPage(PageRange page) throws UnsupportedTypeException {
    // PageRange carries the offset as first and the page size as second.
    int offset = page.getFirst();
    int pageSize = page.getSecond();
    // Passing false sends enviado=false, and the offset and page size go out as primero and
    // pageSize.
    List<Message> result = fetchMessages(false, offset, pageSize);
    // An empty DataHolder with no range is returned only if result is null, and fetchMessages as
    // written either returns a list or throws.
    DataHolder holder = new DataHolder();
    if (result != null) {
      holder = new DataHolder(result);
      holder.setRange(page);
      // The flag is true only for a full page: with pageSize 20, 20 results give true and 7 give
      // false, and any count above pageSize also gives true.
      holder.setLoaded(result.size() >= pageSize);
    }
    return holder;
  }


  @Override
  public void flagFiles(List<Integer> ids) throws UnsupportedTypeException {
    // Ids are sent as a comma-separated list
    StringBuilder idString = new StringBuilder();
    // Same joining as in deleteFiles: [5] becomes "5", and a null or empty list becomes "".
    if (ids != null && ids.size() > 0) {
      idString.append(ids.get(0));
      for (int i=1;i< ids.size();i++){
        idString.append(",").append(ids.get(i));
      }
    }
    String username = userSession.getLastLoggedUserName();
    String companyApp = userSession.getLastLoggedReference();

    // Posts to markMessage with leido=true, and the ids go under the key ids rather than the
    // idsMensajes key used by deleteFiles.
    String uri = converter.localizeMessage(ServerEndpoints.productionHosts, MessageEndpoints.markMessage);
    FormBuilder formBuilder = new FormBuilder();
    formBuilder.add("codServicio", "01");
    formBuilder.add("codUsuario",username);
    formBuilder.add("codReferencia", companyApp);
    formBuilder.add("ids", idString.toString());
    formBuilder.add("leido", "true");
    RequestBody body = formBuilder.build();


    RequestBuilder requestBuilder = new RequestBuilder(uri);
    requestBuilder.post();
    requestBuilder.setFormBody(body);
    Request request = requestBuilder.build();
    try {
      Response response = httpClient.execute(request);
      JSONObject jsonFileObject = responseReader.process(response);
      errorHandler.validate(jsonFileObject);
    } catch (IOException e) {
      throw new UnsupportedTypeException();
    } catch (TimeoutException e) {
      throw new UnsupportedTypeException();
    } catch (NetworkFailureException e) {
      throw new UnsupportedTypeException();
    } catch (JSONException e) {
      throw new UnsupportedTypeException();
    }

  }

  @Override
  public List<Message> getPageFiles(int messageId) throws UnsupportedTypeException {
    String companyAppReference = userSession.getLastLoggedReference();
    String username = userSession.getLastLoggedUserName();

    FormBuilder formBuilder = new FormBuilder();
    formBuilder.add("codServicio", "01");
    formBuilder.add("codUsuario",username);
    formBuilder.add("codReferencia", companyAppReference);
    // The thread's message id is sent as an integer field alongside the same service, user and
    // reference fields the other requests use.
    formBuilder.addInteger("messageId", messageId);
    RequestBody requestBody = formBuilder.build();

    String uri = converter.localizeMessage(ServerEndpoints.productionHosts, MessageEndpoints.messageThread);
    RequestBuilder requestBuilder = new RequestBuilder(uri);
    requestBuilder.post();
    requestBuilder.setFormBody(requestBody);
    Request request = requestBuilder.build();
    try {
      Response response = httpClient.execute(request);
      JSONObject responseObject = responseReader.process(response);
      // No ErrorHandler.validate call runs here, and the list from MessageOrListMapper is returned
      // exactly as the mapper gives it.
      List<Message> messages = messageMapper.map(responseObject);
      return messages;
    } catch (IOException e) {
      throw new UnsupportedTypeException();
    } catch (TimeoutException e) {
      throw new UnsupportedTypeException();
    } catch (NetworkFailureException e) {
      throw new UnsupportedTypeException();
    } catch (JSONException e) {
      throw new UnsupportedTypeException();
    }
  }

  @Override
  public DataHolder<Message> getFilesPage(PageRange page) throws UnsupportedTypeException {
    int offset = page.getFirst();
    int pageSize = page.getSecond();
    // Same flow as getPendingFilesPage except that true is passed, so the request carries
    // enviado=true.
    List<Message> result = fetchMessages(true, offset, pageSize);
    DataHolder holder = new DataHolder();
    if(result != null) {
      holder = new DataHolder(result);
      holder.setRange(page);
      // Same full-page rule as in getPendingFilesPage: the flag is set only when at least pageSize
      // messages came back.
      holder.setLoaded(result.size() >= pageSize);
    }
    return holder;
  }

  @Override
  public int getFileCount() throws UnsupportedTypeException {
    String username = userSession.getLastLoggedUserName();
    String companyApp = userSession.getLastLoggedReference();
    FormBuilder formBuilder = new FormBuilder();
    formBuilder.add("servicio", "01");
    formBuilder.add("codReferencia", companyApp);
    formBuilder.add("codUsuario", username);
    RequestBody body = formBuilder.build();

    // Posts to unreadMessages and maps the count only after ErrorHandler.validate returns, so a
    // reply that validation rejects never reaches UnreadCountMapper.
    String uri = converter.localizeMessage(ServerEndpoints.productionHosts, MessageEndpoints.unreadMessages);
    RequestBuilder requestBuilder = new RequestBuilder(uri);
    requestBuilder.post();
    requestBuilder.setFormBody(body);
    Request request = requestBuilder.build();
    try {
      Response response = httpClient.execute(request);
      JSONObject jsonFileObject = responseReader.process(response);
      errorHandler.validate(jsonFileObject);
      int count = countMapper.map(jsonFileObject);
      return count;
    } catch (IOException e) {
      throw new UnsupportedTypeException();
    } catch (TimeoutException e) {
      throw new UnsupportedTypeException();
    } catch (NetworkFailureException e) {
      throw new UnsupportedTypeException();
    } catch (JSONException e) {
      throw new UnsupportedTypeException();
    }
  }

  @Override
  public byte[] readFile(int fileId) throws UnsupportedTypeException {
    try {
      // Identity here comes from getLoggedUser() (its identification and company id), not from the
      // last-logged name and reference used by the other operations.
      String username = userSession.getLoggedUser().getIdentification();
      String companyApp = userSession.getLoggedUser().getCompanyId();
      FormBuilder formBuilder = new FormBuilder();
      // The attachment id is added as an integer field, ahead of the reference and user fields.
      formBuilder.addInteger("idAdjunto", fileId);
      formBuilder.add("codReferencia", companyApp);
      formBuilder.add("codUsuario", username);
      RequestBody requestBody = formBuilder.build();

      String messageUrl = converter.localizeMessage(ServerEndpoints.productionHosts, MessageEndpoints.messageAttachment);
      // RemoteFetcher receives the attachment URL and the form body, and its byte array is
      // returned unchanged; only IOException is caught and converted here.
      return fileDownloader.download(messageUrl, requestBody);
    } catch (IOException e) {
      throw new UnsupportedTypeException();
    }
  }

  @Override
  public void unflagFiles(List<Integer> ids) throws UnsupportedTypeException {
    // Ids are sent as a comma-separated list
    StringBuilder idString = new StringBuilder();
    if (ids != null && ids.size() > 0) {
      idString.append(ids.get(0));
      for (int i=1;i< ids.size();i++){
        idString.append(",").append(ids.get(i));
      }
    }
    String username = userSession.getLastLoggedUserName();
    String companyApp = userSession.getLastLoggedReference();

    String uri = converter.localizeMessage(ServerEndpoints.productionHosts, MessageEndpoints.markMessage);
    FormBuilder formBuilder = new FormBuilder();
    formBuilder.add("codServicio", "01");
    formBuilder.add("codUsuario",username);
    formBuilder.add("codReferencia", companyApp);
    formBuilder.add("ids", idString.toString());
    // Identical to flagFiles except that leido is "false", with the same endpoint, keys and id
    // joining.
    formBuilder.add("leido", "false");
    RequestBody body = formBuilder.build();


    RequestBuilder requestBuilder = new RequestBuilder(uri);
    requestBuilder.post();
    requestBuilder.setFormBody(body);
    Request request = requestBuilder.build();
    try {
      Response response = httpClient.execute(request);
      JSONObject jsonFileObject = responseReader.process(response);
      errorHandler.validate(jsonFileObject);
    } catch (IOException e) {
      throw new UnsupportedTypeException();
    } catch (TimeoutException e) {
      throw new UnsupportedTypeException();
    } catch (NetworkFailureException e) {
      throw new UnsupportedTypeException();
    } catch (JSONException e) {
      throw new UnsupportedTypeException();
    }

  }

  /**
   * Fetches one page of messages: sent becomes the enviado field as "true" or "false", and the
   * offset and size bound which slice the server returns.
   */
  public List<Message> fetchMessages(boolean sent, int firstIndex, int numberOfResults) throws UnsupportedTypeException {
    String uri = converter.localizeMessage(ServerEndpoints.productionHosts, MessageEndpoints.sentMessages);

    String referenceApp = userSession.getLastLoggedReference();
    String username = userSession.getLastLoggedUserName();
    String sentParameter = sent ? "true" : "false";
    // allMessages starts empty and is filled only from a non-null mapper result, so this method
    // returns an empty list rather than null.
    List<Message> allMessages = new ArrayList<>();

    FormBuilder formBuilder = new FormBuilder();
    formBuilder.add("codServicio", "01");
    formBuilder.add("codUsuario",username);
    formBuilder.add("referencia", referenceApp);
    formBuilder.add("enviado", sentParameter);
    // borrado is fixed at "false" for every page request, whichever way sent is set.
    formBuilder.add("borrado", "false");

    // firstIndex goes out as "primero" and numberOfResults as "pageSize"; getFilesPage and
    // getPendingFilesPage pass the offset and page size from PageRange.
    formBuilder.addInteger("primero", firstIndex);
    formBuilder.addInteger("pageSize", numberOfResults);
    RequestBody body = formBuilder.build();

    RequestBuilder requestBuilder = new RequestBuilder(uri);
    requestBuilder.post();
    requestBuilder.setFormBody(body);
    Request request = requestBuilder.build();

    try {
      Response response = httpClient.execute(request);
      JSONObject jsonFileObject = responseReader.process(response);
      List<Message> items = messageListMapper.map(jsonFileObject);
      if(items != null) {
        // With 12 mapped items the returned list holds those 12, and a null mapper result leaves
        // it empty.
        allMessages.addAll(items);
      }
      return allMessages;
    } catch (IOException e) {
      throw new UnsupportedTypeException();
    } catch (TimeoutException e) {
      throw new UnsupportedTypeException();
    } catch (NetworkFailureException e) {
      throw new UnsupportedTypeException();
    } catch (JSONException e) {
      throw new UnsupportedTypeException();
    }
  }
}
